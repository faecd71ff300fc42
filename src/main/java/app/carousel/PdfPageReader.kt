package app.carousel

import android.graphics.pdf.PdfRenderer
import android.os.Build
import kotlinx.coroutines.sync.withLock

class PdfPageReader(private val pageSource: PdfPageCache, private val pageIndex: Int, private val pageAction: (PdfRenderer.Page) -> Any?) {

    /**
     * The lock serializes all page access on the shared renderer, so only one page is open while
     * pageAction runs.
     */
    suspend fun read(): Any? = pageSource.dispatcher.withLock {
        if (!pageSource.isOpen) {
            return null
        }

        // On API 34 and below, close the open pages before opening another one
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            pageSource.closeAllPages()
        }

        return try {
            val page = pageSource.renderer.openPage(pageIndex)
            page.use { renderPage -> pageAction(renderPage) } // Close page before the next one is opened
        } catch (e: Exception) {
            // Any failure to open or render the page yields null, the same result as a closed
            // source.
            e.message
            null
        }
    }
}
