package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx's ViewBindings.findChildViewById under the name the decompiled bindings call it by. */
object ViewFinder {
    @JvmStatic
    fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
