package completable

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a completable that completes instead of failing.
class CompleteOnError(@JvmField val source: Any?)
