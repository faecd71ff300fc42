package app.filemanager.task

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import app.pdf.loader.PdfPageLoader
import java.util.concurrent.CancellationException
import kotlinx.coroutines.awaitCancellation

/** A page cache over [renderer] whose bitmaps go to [loader]'s cache (ActionHandler.runRender). */
fun PdfPageCache(descriptor: ParcelFileDescriptor, loader: PdfPageLoader, renderer: PdfRenderer): app.carousel.PdfPageCache =
    app.carousel.PdfPageCache(descriptor, loader.cacheManager, renderer).also { pageLoaders[it] = loader }

private val pageLoaders = java.util.WeakHashMap<app.carousel.PdfPageCache, PdfPageLoader>()

/** Renders the first page ahead, then reports the document ready to its loader's listener. */
suspend fun app.carousel.PdfPageCache.preload() {
    prefetchPage(0) { }
    pageLoaders[this]?.ready()
}

/** A worker stopped because its constraints stopped being met; [stopReason] is WorkManager's reason code. */
class ConstraintUnsatisfiedException(@JvmField val stopReason: Int) : CancellationException()

/**
 * Suspends until the constraints of [spec] are no longer met and gives the stop reason. WorkManager 2.8's
 * tracker offers no per-spec constraint state to wait on, so this waits until the caller cancels it
 * (runStartWork cancels it once the work is done).
 */
@Suppress("UNUSED_PARAMETER")
suspend fun WorkConstraintsTracker.awaitConstraintsNotMet(spec: WorkSpec): Int = awaitCancellation()
