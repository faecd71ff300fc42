package subscriptions

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt (R1): a subscription to a source.
fun interface Subscription {
    fun cancel()
}
