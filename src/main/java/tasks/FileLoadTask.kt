/*
 * Loads a PDF file into a PdfRendererView as a suspend function object.
 */
package tasks

import cache.CacheStrategy
import com.rajat.pdfviewer.PdfRendererView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Opens [file] (named [name]) in [view] on the main thread; [kind] 4 is the pdf-file load of PdfLoadAction. */
class FileLoadTask(
    @JvmField val file: File,
    @JvmField val view: PdfRendererView,
    @JvmField val name: String,
    @JvmField val cacheStrategy: CacheStrategy,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Views must be used on the main thread, so this hops to Main whatever dispatcher the
        // caller runs on, and resumes once initWithFile returns.
        withContext(Dispatchers.Main) {
            view.initWithFile(file)
        }
    }
}
