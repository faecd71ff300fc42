/*
 * A fun interface, so a Kotlin lambda can stand in for onNext.
 */
package events

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: receives the next value of a stream.
fun interface EventEmitter {
    fun onNext(value: String?)
}
