/*
 * Static wrapper that forwards to Throwable.addSuppressed, so Java can call it without an
 * instance.
 */
package errors

/** Throwable.addSuppressed under the decompiled name (allaTia.Dispatcher). */
object Throwables {
    @JvmStatic
    fun addSuppressed(error: Throwable, suppressed: Throwable) = error.addSuppressed(suppressed)
}
