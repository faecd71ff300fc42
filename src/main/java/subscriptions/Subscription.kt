/*
 * A single-method cancel handle, so a lambda can implement it.
 */
package subscriptions

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a subscription to a source.
fun interface Subscription {
    fun cancel()
}
