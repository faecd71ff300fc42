/*
 * Gives Java callers a static entry to Kotlin's continuation.intercepted() extension.
 */
package app.interception

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object Interception {
    /** [continuation] wrapped by its context's dispatcher, so resuming it dispatches. */
    @JvmStatic
    fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
