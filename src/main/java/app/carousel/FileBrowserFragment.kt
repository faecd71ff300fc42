/*
 * Stores a rendered page among the cache's recent pages when its kind is 1.
 */
package app.carousel

import android.graphics.pdf.PdfRenderer

/**
 * Page callback of the PDF page cache (a merged lambda class): [kind] 1 keeps the opened page [index]
 * among the cache's recent pages, so the prefetch pass skips it next time.
 */
class FileBrowserFragment(
    private val cache: PdfPageCache,
    private val index: Int,
    private val kind: Int,
) : (PdfRenderer.Page) -> Any? {
    override fun invoke(page: PdfRenderer.Page): Any? {
        when (kind) {
            // Locks the recentPages object itself so that writers holding the same lock don't
            // interleave; a later page for the same index replaces the earlier one, and other
            // kinds store nothing.
            1 -> synchronized(cache.recentPages) { cache.recentPages[index] = page }
        }
        return Unit
    }
}
