package app.concurrent.futures

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the completer of androidx concurrent-futures.
typealias Completer = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

/** Attaches a completer to a source; gives a debug tag. */
interface FutureResolver {
    fun attach(completer: Completer): Any?
}
