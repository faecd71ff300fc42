/*
 * Forwards to Kotlin's CharSequence.indexOf, returning -1 when other is absent from startIndex
 * onward.
 */
package app.text

/** String helpers under the name the dialogs call them by ([mask] is the unused default-argument mask). */
object StringOps {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun indexOf(text: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(other, startIndex, ignoreCase)
}
