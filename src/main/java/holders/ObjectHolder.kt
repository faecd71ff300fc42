/*
 * unwrap returns the object held, which may be null.
 */
package holders

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: holds an object.
interface ObjectHolder {
    fun unwrap(): Any?
}
