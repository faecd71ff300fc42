/*
 * Callbacks for the course of a download: it started, it was reset, it failed with a cause, or the
 * file is ready at a path.
 */
package download

// Bridge for the merged app/tasks/ActionHandler.kt: told how a file download goes.
interface DownloadListener {
    fun onLoadStart()
    fun onLoadReset()
    fun onError(e: Throwable)
    fun onFileReady(absolutePath: String)
}
