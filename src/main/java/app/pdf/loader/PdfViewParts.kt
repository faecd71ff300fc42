/*
 * Keeps per-view extras outside the view in weak maps, so an entry goes away once its view is
 * collected. Each map is read and written under its own lock because WeakHashMap has no locking of
 * its own. PdfStatusRelay forwards start, success and error to the library callback unchanged.
 */
package app.pdf.loader

import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import cache.CacheStrategy
import com.rajat.pdfviewer.PdfRendererView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import java.util.WeakHashMap

// PdfRendererView members under the names PdfLoadAction reads.

/** Reports a load to the view's status listener. */
class PdfStatusRelay(@JvmField val callback: PdfRendererView.StatusCallBack) {
    fun onStart() = callback.onPdfLoadStart()
    fun onLoadSuccess(path: String) = callback.onPdfLoadSuccess(path)
    fun onError(error: Throwable) = callback.onError(error)
}

/**
 * A view that was never given a strategy reads MAXIMIZE_PERFORMANCE; setting one stores it here.
 */
private val strategies = WeakHashMap<PdfRendererView, CacheStrategy>()
/**
 * getOrPut creates at most one MainScope per view, so repeated reads of YmUPv2nwwvF0O6uMj43t
 * without a lifecycle owner return the same scope. This map is used only when no view-tree owner
 * is found.
 */
private val scopes = WeakHashMap<PdfRendererView, CoroutineScope>()

/** The cache strategy chosen for this view (MAXIMIZE_PERFORMANCE until set). */
var PdfRendererView.cacheStrategy: CacheStrategy
    get() = synchronized(strategies) { strategies[this] } ?: CacheStrategy.MAXIMIZE_PERFORMANCE
    set(value) { synchronized(strategies) { strategies[this] = value } }

/** The view's status listener, as a relay (null when none is set). */
val PdfRendererView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0: PdfStatusRelay?
    get() = statusListener?.let { PdfStatusRelay(it) }

/** Where the view's loading runs: its lifecycle owner's scope, else a main-thread scope of its own. */
val PdfRendererView.YmUPv2nwwvF0O6uMj43t: CoroutineScope
    get() = findViewTreeLifecycleOwner()?.lifecycleScope
        ?: synchronized(scopes) { scopes.getOrPut(this) { MainScope() } }
