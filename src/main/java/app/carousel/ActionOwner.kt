/*
 * Binds a page cache and a scroll source to a context, and exposes a prefetch call through
 * pageCache.controller. The inner Cache and Controller read the owner's fields directly, so
 * prefetching always uses the owner's own cache and scroll source.
 */
package app.carousel

import android.content.Context

/**
 * The PDF pages' owner (the app's copy of Pdf-Viewer's page adapter): its [context], the page cache
 * [zipFile] and the list [buffer] that reports the scroll direction. Its [pageCache] controller
 * prefetches the pages around a position.
 */
open class ActionOwner(
    @JvmField val context: Context,
    @JvmField val zipFile: PdfPageCache,
    @JvmField val buffer: ScrollSource,
) {
    /** The scrolling list of pages. */
    interface ScrollSource {
        /** 1 scrolling forward, -1 backward, 0 still. */
        fun getScrollDirection(): Int
    }

    @JvmField
    val pageCache = Cache()

    inner class Cache {
        @JvmField
        val controller = Controller()
    }

    inner class Controller {
        /** Prefetches the pages around [position] at the screen's size, in the direction of the scroll. */
        suspend fun prefetchNeighbors(position: Int) {
            // Screen size and scroll direction are read on each call, so a rotation or a change of
            // scroll direction takes effect on the next prefetch.
            val metrics = context.resources.displayMetrics
            zipFile.prefetchNeighbors(position, metrics.widthPixels, metrics.heightPixels, buffer.getScrollDirection())
        }
    }
}
