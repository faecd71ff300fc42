/*
 * Exposes the coroutine IO dispatcher as a static field for Java callers.
 */
package scheduler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    @JvmField
    val INSTANCE: CoroutineDispatcher = Dispatchers.IO
}
