/*
 * Holds the OCR page's views, which the caller passes in; the class has no bind or inflate of its
 * own, so nothing checks that the views are present.
 */
package app.ui.binding

import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import com.dramevio.rich.filemanager.open.photo.view.PhotoView

/** Binding of layout ev, the OCR page: the picture above, the recognised text in a bottom sheet. */
class OcrPageBinding(
    @JvmField val rootLayout: CoordinatorLayout,
    @JvmField val back: AppCompatImageView,
    @JvmField val photo: PhotoView,
    @JvmField val progress: ProgressBar,
    @JvmField val scroll: NestedScrollView,
    @JvmField val title: AppCompatTextView,
    @JvmField val subtitle: AppCompatTextView,
) : ViewBinding {
    /**
     * The return type is the narrower CoordinatorLayout, which Kotlin allows as a covariant
     * override of ViewBinding.getRoot.
     */
    override fun getRoot(): CoordinatorLayout = rootLayout

    /** The names the page's Kotlin lines use. */
    val image: PhotoView get() = photo
    val progressbar: ProgressBar get() = progress
    /**
     * text maps to subtitle, not to title.
     */
    val text: AppCompatTextView get() = subtitle
}
