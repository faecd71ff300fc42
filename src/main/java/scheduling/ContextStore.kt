/*
 * Holds the IO dispatcher as the coroutine context that background loading jobs use.
 */
package scheduling

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

object ContextStore {
    /** Where background loading jobs run. */
    @JvmField
    val store: CoroutineContext = Dispatchers.IO
}
