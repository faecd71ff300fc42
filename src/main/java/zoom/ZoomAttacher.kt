/*
 * Shared state for zoom subclasses: a mutable matrix, and a maximum scale that starts at 3.
 */
package zoom

import android.graphics.Matrix

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: a zoomable view's scale and matrix.
abstract class ZoomAttacher {
    @JvmField
    val zoomMatrix = Matrix()

    @JvmField
    var maxScale: Float = 3.0f

    abstract fun getScale(): Float

    abstract fun applyMatrix()
}
