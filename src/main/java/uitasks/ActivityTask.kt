/*
 * Runs one of two activity calls, chosen by kind.
 */
package uitasks

import android.app.Activity
import app.tasks.pdfCall

// Bridge for the merged app/tasks/ActionHandler.kt: work run on a PDF viewer activity's UI thread (16: show the error, 17: open the downloaded file).
class ActivityTask(private val activity: Activity, private val kind: Int, private val arg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // A Throwable reports its message, or its toString when the message is null; anything
            // else reports its toString, and a null arg gives "null".
            16 -> activity.pdfCall("onPdfError", (arg as? Throwable)?.message ?: arg.toString())
            else -> {
                activity.pdfCall("showProgressBar", false)
                // Any kind other than 16 expects arg to be a String path, and hides the progress
                // bar before opening it.
                activity.pdfCall("initPdfViewerWithPath", arg as String)
            }
        }
    }
}
