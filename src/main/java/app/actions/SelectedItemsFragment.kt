package app.actions

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import app.callback.ActionCallback
import app.support.StringDecoder
import app.tasks.IntervalTimer
import app.text.StringOps
import app.ui.BaseBindingDialogFragment
import app.ui.binding.DetailRowBinding
import app.views.ChildViews
import com.dramevio.rich.filemanager.R
import java.io.Serializable
import java.text.NumberFormat

/**
 * Dialog fragment that shows the number of selected items.
 */
class SelectedItemsFragment : BaseBindingDialogFragment<DetailRowBinding>() {
    // Closes the dialog.
    fun close() = dismiss()

    /**
     * The selected items passed in the arguments.
     */
    @JvmField
    var items: List<*>? = null
    /**
     * Callback held by this dialog.
     */
    @JvmField
    var state: ActionCallback = IntervalTimer(2)

    /**
     * Inflates the layout of the dialog fragment and binds its child views.
     *
     * @param inflater The layout inflater.
     * @param container The parent view of the inflated view.
     * @return The binding for the layout of the dialog fragment.
     * @throws NullPointerException if a required child view is missing.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DetailRowBinding {
        // Inflate the layout using the provided inflater
        val view = inflater.inflate(R.layout.aw, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.cr
        val firstText = ChildViews.find(view, R.id.cr) as AppCompatTextView?
        if (firstText != null) {
            missingId = R.id.d6
            val secondText = ChildViews.find(view, R.id.d6) as AppCompatTextView?
            if (secondText != null) {
                missingId = R.id.v6
                val thirdText = ChildViews.find(view, R.id.v6) as AppCompatTextView?
                if (thirdText != null) {
                    missingId = R.id.v7
                    if ((ChildViews.find(view, R.id.v7) as AppCompatTextView?) != null) {
                        val binding = DetailRowBinding(view as LinearLayoutCompat, firstText, secondText, thirdText)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        return binding
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Set initial configurations for the views in the dialog fragment.
     */
    override fun initViews() {
        // Set click listener for the label text
        (getBinding() as DetailRowBinding).labelText.setOnClickListener(InvokeListener(this, 0))
        // Set click listener for the value text
        (getBinding() as DetailRowBinding).valueText.setOnClickListener(InvokeListener(this, 1))
    }

    /**
     * Shows the number of selected items, with the number highlighted.
     */
    override fun setupListeners() {
        val color = requireContext().getColor(R.color.b1)
        // Get the arguments from the dialog fragment
        val arguments: Bundle? = getArguments()
        var list: List<*>? = null
        var serializable: Serializable? = null
            if (arguments != null) {
                serializable = arguments.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        if (serializable is List<*>) {
            list = serializable
        }
        this.items = list

        // Get the size of the selected items list
        val count = if (list != null) list.size else 0

        // Get the plural form of the string based on the count
        val pluralsString = resources.getQuantityString(R.plurals.b, count, count)

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Create a SpannableString with the plural form of the string
        val spannableString = SpannableString(pluralsString)

        var formatted: Any? = count
        try {
            // Format the count as a number with the default number format
            formatted = NumberFormat.getInstance().format(formatted)
        } catch (e: Exception) { //ignored
        }
        val format = formatted?.toString()
        val substring: Int
        val end: Int
        if (format != null) {
            substring = StringOps.indexOf(spannableString, format, 0, false, 4)
            end = format.length + substring
        } else {
            end = 0
            substring = -1
        }
        // Check if the substring was found
        if (substring != -1) {
            // Set the color span on the substring
            spannableString.setSpan(ForegroundColorSpan(color), substring, end, 33)
        }
        // Set the text of the hint text view with the formatted string
        (getBinding() as DetailRowBinding).hintText.setText(spannableString)
    }
}

/** The dialog's binding under the accessor name its lines call. */
private fun <VB : androidx.viewbinding.ViewBinding> BaseBindingDialogFragment<VB>.getBinding(): VB = binding
