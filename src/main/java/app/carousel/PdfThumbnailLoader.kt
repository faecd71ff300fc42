/*
 * Renders one PDF page into a bitmap of the given width, with the height taken from the page's
 * prefetched aspect ratio, or from the requested size when prefetch returns null.
 */
package app.carousel

import android.util.Size
import androidx.core.graphics.createBitmap
import app.util.dispatch.IntervalTimer
import kotlin.math.max

class PdfThumbnailLoader(private val bitmapCache: PdfPageCache, private val pageNumber: Int, private val width: Int, private val height: Int) {

    suspend fun load() {
        val pageSize = bitmapCache.prefetchPage(pageNumber, IntervalTimer(12)) as Size? ?: Size(width, height)

        // calculate height preserving the aspect ratio
        val renderHeight = (width / (pageSize.width.toFloat() / pageSize.height)).toInt()
        // Clamping keeps the bitmap height positive; a 100-wide render of a 1000x1 page gives 0,
        // raised to 1.
        val bitmap = createBitmap(width, max(1, renderHeight))
        bitmapCache.renderPage(pageNumber, bitmap, ProgressCallback(page = 2, bitmap = bitmap))
    }
}
