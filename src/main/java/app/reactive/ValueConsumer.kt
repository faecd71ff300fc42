/*
 * A callback that takes one value, which may be null.
 */
package app.reactive

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: consumes a value.
fun interface ValueConsumer {
    fun accept(o: Any?)
}
