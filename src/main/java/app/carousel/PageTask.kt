/*
 * Runs one of four actions on a PdfRendererView, chosen by type, as a Runnable. It hides the page
 * number, recomputes the current page from the RecyclerView's visible items, scrolls to a pending
 * page, or calls update() on an optional member.
 */
package app.carousel

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rajat.pdfviewer.PdfRendererView

class PageTask(
    val pdfView: PdfRendererView,
    val type: Int
) : Runnable {
    companion object {
        private const val HIDE_PAGE_NUMBER = 0
        private const val UPDATE_CURRENT_PAGE = 1
        private const val SCROLL_TO_PENDING_PAGE = 2
    }

    override fun run() {
        when (type) {
            HIDE_PAGE_NUMBER -> pdfView.pageNo.visibility = View.GONE
            UPDATE_CURRENT_PAGE -> {
                val lm = pdfView.recyclerView.layoutManager as LinearLayoutManager
                val first = lm.findFirstVisibleItemPosition()
                val firstVisible = lm.findOneVisibleChild(0, lm.childCount, true, false)
                    ?.let(lm::getPosition)
                    ?.takeIf { it != -1 }
                val last = lm.findLastVisibleItemPosition()
                val lastVisible = lm.findOneVisibleChild(
                    lm.childCount - 1, -1, true, false
                )
                    ?.let(lm::getPosition)
                    ?.takeIf { it != -1 }
                // Prefers the last fully visible item, then the last partly visible one, then the
                // first fully visible, then the first position. Example: with items 3 to 5 on
                // screen, 5 cut off and 4 whole, the result is 4.
                val newPage = when {
                    lastVisible != null -> lastVisible
                    last != -1 -> last
                    firstVisible != null -> firstVisible
                    else -> first
                }
                pdfView.QPyPJjTeFb5YghQXiImFeZXldCtWF0t = newPage
                pdfView.pfF814omYoT4N3iV9L86O9c(newPage)
            }
            SCROLL_TO_PENDING_PAGE -> {
                // -1 marks that no page is pending. Resetting it after scrolling keeps a later run
                // from scrolling again.
                if (pdfView.RVTaMfOS40YNR != -1) {
                    pdfView.recyclerView.scrollToPosition(pdfView.RVTaMfOS40YNR)
                    pdfView.RVTaMfOS40YNR = -1
                }
            }
            else -> pdfView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0?.update()
        }
    }
}
