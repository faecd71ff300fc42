/*
 * A suspend function object that waits briefly, then asks the page cache to prefetch the neighbors
 * of one page.
 */
package app.carousel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ContextHost(
    private val loader: PdfPageCache, private val pageNumber: Int, private val pageSize: Int,
    private val retryCount: Int, private val timeoutMillis: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pauses 100 ms before the prefetch starts.
        delay(100)
        loader.prefetchNeighbors(pageNumber, pageSize, retryCount, timeoutMillis)
    }
}
