package app.views

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx's ViewBindings under the name the dialogs look their views up by. */
object ChildViews {
    @JvmStatic
    fun <T : View> findChildViewById(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun find(view: View, id: Int): View? = ViewBindings.findChildViewById(view, id)
}
