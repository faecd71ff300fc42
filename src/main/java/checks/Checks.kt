/*
 * Returns a value unchanged, and throws NullPointerException when it is null.
 */
package checks

/** Argument checks. */
object Checks {
    @JvmStatic
    fun <T> checkNotNull(value: T?): T = value ?: throw NullPointerException()
}
