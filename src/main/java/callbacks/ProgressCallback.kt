/*
 * One callback object serves two function types, chosen by the page kind. The two-argument form
 * writes a percent label into the file manager page's header. The three-argument form frees the
 * target bitmap after a failed render.
 */
package callbacks

import android.graphics.Bitmap
import app.filemanager.pages.FileManagerPage
import app.network.MenuBinding
import app.ui.binding.FramePanelBinding

/**
 * Progress and render callbacks in one class: [page] selects the behaviour, [bitmap] is its target.
 * Kind 5: the storage circle of [FileManagerPage] moved to a new value, shown as a percent label.
 * Kind 2: a PDF page thumbnail was rendered into the target bitmap.
 */
class ProgressCallback(@JvmField val page: Int, @JvmField val bitmap: Any?) :
    (Any?, Any?) -> Unit, (Boolean, Int, Bitmap?) -> Unit {

    /** The listener this callback hands progress to (the target). */
    val listener: Any? get() = bitmap

    override fun invoke(value: Any?, progress: Any?) {
        when (page) {
            5 -> {
                val owner = bitmap as FileManagerPage
                // Both casts throw unless the page's binding is a FramePanelBinding whose preview
                // header is a MenuBinding.
                val header = (owner.binding as FramePanelBinding).previewHeader as MenuBinding
                // A value of 42 shows as "42%"; other kinds leave the label unchanged.
                header.titleText.text = "$value%"
            }
        }
    }

    override fun invoke(success: Boolean, pageIndex: Int, rendered: Bitmap?) {
        // A failed render leaves the target bitmap unused: free it.
        if (page == 2 && !success) (bitmap as Bitmap?)?.recycle()
    }
}
