/*
 * Shows a short toast on the given viewer activity, using the saved message for kind 0 and the
 * failure message for any other kind. Both call arguments are ignored, and the result is always
 * Unit.
 */
package app.pdf

import android.widget.Toast
import com.dramevio.rich.filemanager.R
import com.rajat.pdfviewer.PdfViewerActivity
import kotlin.coroutines.Continuation

/** Tells the user, on the viewer, how saving the PDF went: [kind] 0 saved, 1 failed. */
class SaveOutcomeTask(
    private val activity: PdfViewerActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val text = if (kind == 0) R.string.file_saved_successfully else R.string.pdf_save_failed
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show()
        return Unit
    }
}
