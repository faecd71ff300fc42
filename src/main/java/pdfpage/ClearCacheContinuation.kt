package pdfpage

import android.content.Intent
import android.view.View
import app.support.ShareIntents
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage

/** PdfViewerPage's buttons: kind 0 back, kind 1 shares the PDF shown. */
class ClearCacheContinuation(@JvmField val page: PdfViewerPage, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> page.finishToHome()
            else -> {
                val file = page.viewModelLazy.value.clearCache.file.value ?: return
                try {
                    page.startActivity(Intent.createChooser(ShareIntents.createShareFilesIntent(listOf(file)), null))
                } catch (_: Exception) {
                }
            }
        }
    }
}
