package holders

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt (R1): holds an object.
interface ObjectHolder {
    fun unwrap(): Any?
}
