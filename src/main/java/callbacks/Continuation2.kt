/*
 * A two-argument functional listener that takes a file and its selected state.
 */
package callbacks

/** FileView's file-selected listener: (file, selected). */
fun interface Continuation2 {
    fun resume(file: Any?, selected: Any?)
}
