/*
 * Resumes a coroutine with a value only while it is still active.
 */
package app.support

import kotlinx.coroutines.CancellableContinuation

/** Hands a result to a suspended ad load or show, unless it was already resumed or cancelled. */
object Dispatcher {
    @JvmStatic
    fun <T> resumeSafely(continuation: CancellableContinuation<T>, value: T) {
        // isActive turns false once the continuation is resumed or cancelled; a second resume
        // would throw, so late values are dropped.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(value))
        }
    }

    /**
     * dispatch only forwards to resumeSafely.
     */
    @JvmStatic
    fun <T> dispatch(continuation: CancellableContinuation<T>, value: T) = resumeSafely(continuation, value)
}
