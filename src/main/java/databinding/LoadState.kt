/*
 * View binding for an icon item. Its root is the ConstraintLayout it is given, and the icon, kind
 * and flag ride along for whoever fills the item.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** Binding of a photo-operation icon item (layout c8): the item and its icon. */
class LoadState(
    @JvmField val container: ConstraintLayout,
    @JvmField val icon: AppCompatImageView,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : ViewBinding {
    override fun getRoot(): View = container
}
