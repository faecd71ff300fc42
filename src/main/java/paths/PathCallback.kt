/*
 * Receives a ready file's absolute path, and idle and stopped notices.
 */
package paths

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: told when a file path is ready, and of idle/stopped states.
interface PathCallback {
    fun onPathReady(absolutePath: String)
    fun onIdle()
    fun onStopped()
}
