package app.reactive

// Bridge (R1) for the merged app/tasks/runnable/JunkScanBinding.kt: consumes a value.
fun interface ValueConsumer {
    fun accept(o: Any?)
}
