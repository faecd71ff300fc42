/*
 * Gives ViewBindings.findChildViewById three names that all behave the same: each returns the
 * matching child view typed as T, or null when none has the id.
 */
package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** androidx's ViewBindings.findChildViewById under the names the decompiled bindings call it by. */
object ViewFinder {
    @JvmStatic
    fun <T : View> findView(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> findChildViewById(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun <T : View> find(root: View, id: Int): T? = ViewBindings.findChildViewById(root, id)
}
