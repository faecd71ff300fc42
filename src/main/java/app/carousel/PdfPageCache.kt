/*
 * Opens PDF pages on demand, renders them into bitmaps on background coroutines and prefetches
 * nearby pages into a bitmap cache. Page access in renderPage and prefetchNeighbors goes through
 * prefetchPage, which holds the Mutex on the IO dispatcher while it calls getPage and runs the
 * render callback, so those paths never open or render two pages at once. Open pages live in
 * pageCache. pendingPages keeps one prefetch job per page index. isOpen gates both page access and
 * the reported page count.
 */
package app.carousel

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Build
import android.os.ParcelFileDescriptor
import com.rajat.pdfviewer.util.CacheManager
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PdfPageCache(
    private val fileDescriptor: ParcelFileDescriptor,
    val bitmapStore: CacheManager,
    val renderer: PdfRenderer
) {
    var activeJob: Job? = null
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Serializes getPage and the page callback inside prefetchPage.
     */
    val dispatcher = Mutex()
    /**
     * The page count is read once, at construction.
     */
    private val pageCount = AtomicInteger(renderer.pageCount)
    private val pageCache = ConcurrentHashMap<Int, PdfRenderer.Page>()
    val pendingPages =
        ConcurrentHashMap<Int, Job>()

    /**
     * When false, getPage returns null and getPageCount returns 0, so renderPage reports failure
     * for every index.
     */
    var isOpen = true
    val recentPages = LinkedHashMap<Int, PdfRenderer.Page>()

    fun getPage(pageIndex: Int): PdfRenderer.Page? {
        if (!isOpen) return null

        val sdkInt = Build.VERSION.SDK_INT
        // On SDK 34 and below, every call first closes all open pages, so the cache lookup below
        // always misses on those versions.
        if (sdkInt <= 34) {
            closeAllPages()
        }

        val cachedPage = pageCache[pageIndex]
        if (cachedPage != null) return cachedPage
        return try {
            val page = renderer.openPage(pageIndex)
            pageCache[pageIndex] = page

            // Keeps at most five pages open by closing the lowest-indexed one
            if (sdkInt >= 34 && pageCache.size > 5) {
                // Closes the page with the lowest index, not the oldest one: with pages 3 to 8
                // open, page 3 is closed.
                pageCache.keys.minOrNull()?.let { oldKey ->
                    pageCache.remove(oldKey)?.close()
                }
            }

            page
        } catch (e: Exception) {
            null
        }
    }

    fun closeAllPages() {
        val iterator = pageCache.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            try {
                entry.value.close()
            } catch (e: IllegalStateException) {
            } finally {
                // The entry is removed even when close throws IllegalStateException.
                iterator.remove()
            }
        }
    }

    fun getPageCount(): Int = if (isOpen) pageCount.get() else 0
    fun renderPage(
        pageIndex: Int,
        bitmap: Bitmap,
        callback: (Boolean, Int, Bitmap?) -> Unit
    ) {
        System.nanoTime()

        // With 10 pages, index 10 fails at once on the caller's thread; valid indexes report back
        // later from an IO coroutine.
        if (pageIndex !in 0 until getPageCount()) {
            callback.invoke(false, pageIndex, null)
            return
        }

        scope.launch {
            val rendered = prefetchPage(pageIndex) { page ->
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                true
            } ?: false
            callback.invoke(rendered, pageIndex, if (rendered) bitmap else null)
        }
    }

    suspend fun <T> prefetchPage(
        pageIndex: Int,
        callback: (PdfRenderer.Page) -> T
    ): T? = withContext(Dispatchers.IO) {
        dispatcher.withLock {
            getPage(pageIndex)?.let(callback)
        }
    }

    suspend fun prefetchNeighbors(
        currentPage: Int,
        minScale: Int,
        visibleCount: Int,
        direction: Int
    ) {
        val cachePage = pendingPages

        // Pages ahead, behind, or on both sides of the current page
        val range = when (direction) {
            // For current page 5: direction 1 gives 6 and 7, direction -1 gives 3 and 4, and any
            // other value gives 3 to 7, including 5 itself.
            1 -> currentPage + 1..currentPage + 2
            -1 -> currentPage - 2 until currentPage
            else -> currentPage - 2..currentPage + 2
        }

        // Nearest pages first
        val pagesToPrefetch = range
            .filter { it in 0 until getPageCount() }
            .filterNot { pageIndex ->
                bitmapStore.pageExistsInCache(pageIndex)
            }
            .sortedWith(compareBy<Int> { abs(it - currentPage) })

        pagesToPrefetch.forEach { pageIndex ->
            if (cachePage[pageIndex]?.isActive != true) {
                cachePage[pageIndex]?.cancel()
                cachePage[pageIndex] = scope.launch {
                    val prefetchedBitmap = prefetchPage(pageIndex) { page ->
                        Bitmap.createBitmap(minScale, visibleCount, Bitmap.Config.ARGB_8888).also {
                            page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        }
                    }

                    // Nothing is cached when the page could not be opened.
                    if (prefetchedBitmap != null) bitmapStore.addBitmapToCache(pageIndex, prefetchedBitmap)
                }
            }
        }
    }
}
