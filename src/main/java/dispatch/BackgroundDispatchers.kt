/*
 * Exposes Dispatchers.IO as a static field for Java callers that need a dispatcher for blocking
 * work.
 */
package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object BackgroundDispatchers {
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
