/*
 * Keeps the shown file in a StateFlow owned by a ViewModel, so it outlives configuration changes;
 * accept replaces it, and an equal value emits nothing.
 */
package pdfpage

import androidx.lifecycle.ViewModel
import app.files.FileData
import kotlinx.coroutines.flow.MutableStateFlow

/** PdfViewerPage's view model: the PDF file the page shows ([clearCache]). */
class CacheRecord : ViewModel() {
    @JvmField
    val clearCache = FileSlot()

    /** The shown file; the page collects [file] to title the page and load the PDF. */
    class FileSlot {
        @JvmField
        val file = MutableStateFlow<FileData?>(null)

        fun accept(item: FileData?) {
            file.value = item
        }
    }
}
