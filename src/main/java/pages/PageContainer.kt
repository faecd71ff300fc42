/*
 * Receives each path sent to it; it can be written as a lambda.
 */
package pages

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: where a message's pages go.
fun interface PageContainer {
    fun onSend(path: String)
}
