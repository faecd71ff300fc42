/*
 * A single-method functional interface for something that loads its content.
 */
package browser

/** Something that loads its content when asked (the receiver of the function reference AdRequestConfig kind 15). */
fun interface BrowserLoader {
    fun load()
}
