package completable

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt (R1): a completable that completes instead of failing.
class CompleteOnError(@JvmField val source: Any?)
