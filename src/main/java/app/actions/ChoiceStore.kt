/*
 * Shows a dialog whose layout holds three text views and attaches a click listener to each.
 * inflateBinding looks the three views up in order and wraps them, with the root, in a binding,
 * throwing if any view is absent. initViews then wires listeners onto that binding.
 */
package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings

import com.dramevio.rich.filemanager.R

import app.installer.SwitchFunction
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.LinearTextTripleBinding

class ChoiceStore : BaseBindingDialogFragment<LinearTextTripleBinding>() {

    var viewCache: (Any?, Any?) -> Any? = SwitchFunction(3)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LinearTextTripleBinding {
        // Unlike BooleanDialog, this uses the inflater passed in by the caller and does not attach
        // the view to container.
        val view = inflater.inflate(R.layout.be, container, false)
        var id = R.id.u6
        val firstText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.u6)
        if (firstText != null) {
            id = R.id.u7
            val secondText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.u7)
            if (secondText != null) {
                id = R.id.u8
                val thirdText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.u8)
                if (thirdText != null) {
                    val result = LinearTextTripleBinding(view as LinearLayoutCompat, firstText, secondText, thirdText)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    return result
                }
            }
        }
        // id names the first missing view because it is updated just before each lookup; with all
        // three views present this line is never reached.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        // Indexes 0, 1 and 2 follow the order of the title, subtitle and value texts.
        binding.titleText.setOnClickListener(SortClickListener(this, 0))
        binding.subtitleText.setOnClickListener(SortClickListener(this, 1))
        binding.valueText.setOnClickListener(SortClickListener(this, 2))
    }

    override fun setupListeners() {
    }

}
