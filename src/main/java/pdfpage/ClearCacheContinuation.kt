package pdfpage

import android.os.Bundle
import android.view.View
import app.actions.HintEditFragment
import app.file.extra.PreviewMoreExtra
import app.sort.ui.FilterSettings
import app.support.StringDecoder
import callback.ActionCallback
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage

/**
 * PdfViewerPage's buttons: kind 0 back, kind 1 the more menu of the PDF shown (a PDF preview, type 1, with
 * its page count), whose row 2 asks for a page number and goes to that page.
 */
class ClearCacheContinuation(@JvmField val page: PdfViewerPage, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> page.finishToHome()
            else -> {
                val file = page.viewModelLazy.value.clearCache.file.value ?: return
                val pages = try { page.binding.pdfView.totalPageCount } catch (e: Exception) { 0 }
                FilterSettings.newInstance(PreviewMoreExtra(file, 1, pages), ActionCallback { id -> if (id == 2) goToPage(pages) })
                    .showFragment(page.supportFragmentManager)
            }
        }
    }

    private fun goToPage(pages: Int) {
        val dialog = HintEditFragment()
        dialog.arguments = Bundle().apply { putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pages) }
        dialog.holder = ActionCallback { index -> page.binding.pdfView.jumpToPage(index as Int) }
        dialog.showFragment(page.supportFragmentManager)
    }
}
