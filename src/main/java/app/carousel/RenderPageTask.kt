/*
 * Renders one PDF page into a caller-supplied bitmap while holding the page cache's lock, adds
 * that bitmap to the cache's bitmap store, then passes success, page number and bitmap to the
 * callback on the main thread. A closed cache or a throwing render yields false and a null bitmap.
 */
package app.carousel

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RenderPageTask(
    private val pageCache: PdfPageCache,
    private val pageNumber: Int,
    private val target: Bitmap,
    private val callback: (Boolean, Int, Bitmap?) -> Unit
) {

    suspend fun run() {
        var rendered = Ref.BooleanRef()
        var renderedBitmap = Ref.ObjectRef<Bitmap>()
        var lock = pageCache.dispatcher

        lock.lock()
        try {
            var page: PdfRenderer.Page? = if (pageCache.isOpen) {
                pageCache.getPage(pageNumber)
            } else null
            // Drop the page if the document is no longer open
            if (!pageCache.isOpen) page = null

            if (page != null) {
                try {
                    page.render(target, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    pageCache.bitmapStore.addBitmapToCache(pageNumber, target)
                    // Set only after render and caching both succeed.
                    rendered.element = true
                    renderedBitmap.element = target
                } catch (e : Exception) {
                    e.message
                }
            }
        } finally {
            // Unlocking in finally keeps the cache from staying locked if getPage throws.
            lock.unlock()
        }
        // Report the result on the main thread
        withContext(Dispatchers.Main) { callback(rendered.element, pageNumber, renderedBitmap.element) }
    }
}
