/*
 * Gives Java a static field holding kotlinx's Default dispatcher.
 */
package concurrency

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object DispatcherHolder {
    @JvmField
    val DEFAULT: CoroutineDispatcher = Dispatchers.Default
}
