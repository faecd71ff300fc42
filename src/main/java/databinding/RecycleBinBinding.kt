/*
 * Builds the recycle bin page's binding by hand from an already inflated view, the way generated
 * view binding does. Each required child is looked up by id in turn, and the chain stops at the
 * first one that is absent. Two of the children are wrapped in their own bindings before the whole
 * set is handed to CardListBinding. The ad container is not part of that set and is found on
 * demand through an extension on the binding's root layout.
 */
package databinding

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardListBinding
import app.ui.binding.DetailPanelBinding
import app.ui.binding.FooterBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.CardView
import com.google.android.material.button.MaterialButton

/** The recycle bin page's binding (layout f1) is [CardListBinding]. */
typealias RecycleBinBinding = CardListBinding

/** Binds layout f1 (the recycle bin page) inflated as [view]. */
fun bindRecycleBin(view: View): RecycleBinBinding {
    // id always holds the id of the last lookup tried, so when a lookup fails the exception at the
    // end names exactly the missing view.
    var id = R.id.rb_confirm
    val confirm = ViewBindings.findChildViewById<MaterialButton>(view, id)
    if (confirm != null) {
        id = R.id.j_
        val close = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (close != null) {
            id = R.id.rb_select_all
            val selectAll = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (selectAll != null) {
                id = R.id.rb_delete
                val delete = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (delete != null) {
                    id = R.id.kk
                    // These two children are taken as plain views because DetailPanelBinding and
                    // FooterBinding bind their insides further down.
                    val detail = ViewBindings.findChildViewById<View>(view, id)
                    if (detail != null) {
                        id = R.id.ko
                        val footer = ViewBindings.findChildViewById<View>(view, id)
                        if (footer != null) {
                            id = R.id.kt
                            val card = ViewBindings.findChildViewById<CardView>(view, id)
                            if (card != null) {
                                id = R.id.qc
                                val list = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (list != null) {
                                    id = R.id.v7
                                    val caption = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (caption != null) {
                                        // The root is cast to ConstraintLayout, so a root of any
                                        // other type fails here with a ClassCastException rather
                                        // than the missing-view error.
                                        return CardListBinding(
                                            view as ConstraintLayout, confirm, close, selectAll, delete,
                                            DetailPanelBinding.bind(detail), FooterBinding.bind(footer), card, list, caption,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only when some lookup returned null; getResourceName turns the numeric id into its
    // resource name for the message.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
}

/** The recycle bin page's ad container. */
val CardListBinding.container: ViewGroup
    get() = rootLayout.findViewById(R.id.rb_ad_container)
