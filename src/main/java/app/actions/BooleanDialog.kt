/*
 * Shows a dialog built from a two-label layout and attaches a click listener to each label.
 * inflateBinding runs first: it checks four child views in turn and wraps the root and the first
 * two labels in a binding. initViews then reads that binding, so it depends on inflation having
 * succeeded.
 */
package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings

import com.dramevio.rich.filemanager.R

import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.TwoLabelBinding
import callback.ActionCallback
import app.util.dispatch.IntervalTimer

class BooleanDialog : BaseBindingDialogFragment<TwoLabelBinding>() {
    // Closes the dialog.
    fun close() = dismiss()


    var viewCache: ActionCallback = IntervalTimer(8)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TwoLabelBinding {
        // Inflates with the fragment's own inflater instead of the one passed in
        val view = layoutInflater.inflate(R.layout.bb, container, false)
        // id always holds the view about to be looked up, so a failed lookup leaves it naming that
        // view; e.g. if R.id.d6 is missing, id is R.id.d6 when the chain falls through.
        var id = R.id.cr
        val firstLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cr)
        if (firstLabel != null) {
            id = R.id.d6
            val secondLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.d6)
            if (secondLabel != null) {
                id = R.id.v6
                // These views are only checked for presence, they are not kept in the binding
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.v6) != null) {
                    id = R.id.v7
                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.v7) != null) {
                        // The root is cast to LinearLayoutCompat, so a layout with another root
                        // type fails here with ClassCastException rather than the
                        // NullPointerException below.
                        val result = TwoLabelBinding(view as LinearLayoutCompat, firstLabel, secondLabel)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return result
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message ends with the full resource name
        // of the missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        // Each listener gets this dialog and a position, 0 for the first label and 1 for the
        // second, so one listener type can tell the labels apart.
        binding.labelA.setOnClickListener(BooleanCallbackListener(this, 0))
        binding.labelB.setOnClickListener(BooleanCallbackListener(this, 1))
    }

    override fun setupListeners() {
    }

}
