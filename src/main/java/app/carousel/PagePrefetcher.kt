/*
 * Asks the page cache to prefetch every page index below its page count that recentPages does not
 * yet hold.
 */
package app.carousel

class PagePrefetcher(private val pageCache: PdfPageCache) {

    suspend fun prefetchNeighbors()  {
        val pageCount = pageCache.getPageCount()
        repeat(pageCount) { i ->
            if (!pageCache.recentPages.containsKey(i)) {
                pageCache.prefetchPage(i, FileBrowserFragment(pageCache, i, 1))
            }
        }
    }

}
