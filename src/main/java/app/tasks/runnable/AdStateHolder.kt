package app.tasks.runnable

/**
 * The listeners of a PDF download: [viewModel] gets the downloaded file (a viewer.PdfViewModel),
 * [callback] the progress (a callbacks.ProgressCallback holding the progress listener).
 */
class AdStateHolder(@JvmField var viewModel: Any?, @JvmField var callback: Any?)
