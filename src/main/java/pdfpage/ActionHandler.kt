package pdfpage

import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage

/** PdfViewerPage's view-model suppliers: kind 0 the factory, 1 the store, 2 the creation extras. */
class ActionHandler(@JvmField val page: PdfViewerPage, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> page.defaultViewModelProviderFactory
        1 -> page.viewModelStore
        else -> page.defaultViewModelCreationExtras
    }
}
