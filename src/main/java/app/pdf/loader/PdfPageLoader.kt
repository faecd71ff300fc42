/*
 * Creates the cache manager along with the loader, tied to the given context. prepare initializes
 * the cache before it reports the start, so the listener hears of the load only after the cache is
 * set up. ready reports success under the stored name and does not touch the cache.
 */
package app.pdf.loader

import android.content.Context
import app.pdf.PdfLoadListener
import com.rajat.pdfviewer.util.CacheManager

/**
 * Opens the page bitmap cache of the PDF [name] for the renderer (app.filemanager.task.ActionHandler.runRender)
 * and reports the load to [listener].
 */
class PdfPageLoader(context: Context, @JvmField val name: String, @JvmField val listener: PdfLoadListener) {
    /** The library's page bitmap cache. */
    @JvmField
    val cacheManager = CacheManager(context)

    /** Sets the cache up and reports the start of the load (main thread). */
    fun prepare() {
        cacheManager.initCache()
        listener.onPdfLoadStart()
    }

    /** Reports the document ready. */
    fun ready() = listener.onPdfLoadSuccess(name)
}
