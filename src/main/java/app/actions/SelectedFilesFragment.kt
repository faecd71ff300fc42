/*
 * Shows a dialog for a list of selected files passed in the fragment arguments, with a count
 * message, two checkboxes and a caption. The view binding is built by looking up each child view
 * by id, and setup then reads the file list from the arguments and highlights the file count in a
 * plural string. The checkboxes reflect a persisted integer exposed through a property delegate. A
 * summary task then runs on the IO dispatcher within the fragment's lifecycle scope.
 */
package app.actions

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

import androidx.lifecycle.lifecycleScope

import com.google.android.material.checkbox.MaterialCheckBox
import com.dramevio.rich.filemanager.R

import app.callbacks.DefaultRefreshCallbacks
import app.callbacks.RefreshCallback
import app.registry.ActionKey
import app.storage.PrefsStore
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.CheckableItemBinding
import app.views.ChildViews

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.text.NumberFormat

class SelectedFilesFragment : BaseBindingDialogFragment<CheckableItemBinding>() {
    // Closes the dialog.
    fun onActionDone() = dismiss()


    /**
     * Filled in setupListeners from the arguments; it stays null when the argument is absent or is
     * not a List.
     */
    var files: List<*>? = null
    var refreshSignal: RefreshCallback = DefaultRefreshCallbacks(2)
    /**
     * Backs checkedState through property delegation, so every read or write of checkedState goes
     * through this store.
     */
    @JvmField
    val checkedValue = PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    companion object {
        @JvmField
        val checkedKey = ActionKey(21)
    }

    /**
     * Each lookup runs only after the previous one succeeds, and missingId is updated just before
     * it, so missingId always holds the id of the first child that was not found.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckableItemBinding {
        val view = inflater.inflate(R.layout.au, container, false)
        // Tracks the id of the view being looked up so a missing one can be reported by name.
        var missingId = R.id.cr
        val firstLabel: AppCompatTextView? = ChildViews.findChildViewById(view, R.id.cr)
        if (firstLabel != null) {
            missingId = R.id.d6
            val secondLabel: AppCompatTextView? = ChildViews.findChildViewById(view, R.id.d6)
            if (secondLabel != null) {
                missingId = R.id.dh
                val firstCheck: MaterialCheckBox? = ChildViews.findChildViewById(view, R.id.dh)
                if (firstCheck != null) {
                    missingId = R.id.dj
                    val secondCheck: MaterialCheckBox? = ChildViews.findChildViewById(view, R.id.dj)
                    if (secondCheck != null) {
                        missingId = R.id.uy
                        val thirdLabel: AppCompatTextView? = ChildViews.findChildViewById(view, R.id.uy)
                        if (thirdLabel != null) {
                            missingId = R.id.v6
                            val fourthLabel: AppCompatTextView? = ChildViews.findChildViewById(view, R.id.v6)
                            if (fourthLabel != null) {
                                missingId = R.id.v7
                                val fifthLabel: AppCompatTextView? = ChildViews.findChildViewById(view, R.id.v7)
                                if (fifthLabel != null) {
                                    return CheckableItemBinding(
                                        view as LinearLayoutCompat,
                                        firstLabel,
                                        secondLabel,
                                        firstCheck,
                                        secondCheck,
                                        thirdLabel,
                                        fourthLabel
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception message ends with that view's
        // full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    private var checkedState: Int by checkedValue

    /**
     * Any stored value other than 1 counts as unchecked.
     */
    fun isChecked(): Boolean = checkedState == 1

    fun updateSizeSummary(text: CharSequence) {
        binding.caption.text = text
    }

    override fun initViews() {
        with(binding) {
            // Both labels share one listener type and differ only in the index, 0 for labelA and 1
            // for labelB.
            labelA.setOnClickListener(SettingsClickListener(this@SelectedFilesFragment, 0))
            labelB.setOnClickListener(SettingsClickListener(this@SelectedFilesFragment, 1))
        }
    }

    override fun setupListeners() {
        val resolvedColor = requireContext().getColor(R.color.b1)
        files = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? List<*>

        // An empty or missing list gives 0, which still selects a plural form, so the hint is
        // always set.
        val quantity = files?.size ?: 0
        val baseText = resources.getQuantityString(R.plurals.b, quantity, quantity)
        val styledText = SpannableString(baseText)
        // Formats the count with the default locale to match how it likely appears in the plural
        // text; if formatting throws, the raw Int is used instead.
        val quantityString: Any? = try {
            NumberFormat.getInstance().format(quantity)
        } catch (e: Exception) {
            quantity
        }

        // Highlights the formatted count inside the plural text.
        val trimmed = quantityString?.toString()
        val quantityStart: Int
        val quantityEnd: Int
        if (trimmed != null) {
            // For example, 1200 formatted as "1,200" in "1,200 files" gives start 0 and end 5.
            // When the text shows the number differently, indexOf returns -1 and no span is added.
            quantityStart = styledText.indexOf(trimmed)
            quantityEnd = trimmed.length + quantityStart
        } else {
            quantityStart = -1
            quantityEnd = 0
        }

        if (quantityStart != -1) {
            styledText.setSpan(
                ForegroundColorSpan(resolvedColor),
                quantityStart,
                quantityEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        with(binding) {
            hint.text = styledText
            checkB.isChecked = isChecked()
            checkA.isChecked = isChecked()
            // When checked, checkA keeps whatever visibility the layout gave it.
            if (!isChecked()) checkA.visibility = View.VISIBLE
        }

        // Runs off the main thread and is cancelled with the fragment's lifecycle, so the summary
        // work stops when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            summarizeSelectedFiles(this@SelectedFilesFragment, resolvedColor)
        }
    }
}
