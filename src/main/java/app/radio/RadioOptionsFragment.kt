/*
 * Inflates a dialog layout and checks that every required child view is present, failing with the
 * missing view's resource name if one is absent. It then wraps the root and the children in a
 * RadioGroupBinding, attaches click and checked-change listeners, and checks the radio button that
 * matches a stored option. initViews and setupListeners both read binding, so they rely on
 * inflateBinding having already returned it. selectedIndex carries the stored option between the
 * preference read and the button selection.
 */
package app.radio

import app.ui.BaseBindingDialogFragment
import app.ui.binding.RadioGroupBinding
import callback.ActionCallback
import app.storage.PrefsStore
import app.support.StringDecoder
import app.util.dispatch.IntervalTimer
import androidx.viewbinding.ViewBindings as ViewLookup
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lnRHyD68QVO87T3Zl
import com.dramevio.rich.filemanager.R

class RadioOptionsFragment : BaseBindingDialogFragment<RadioGroupBinding>() {
    // Closes the dialog.
    fun refresh() = dismiss()


    var pendingQueue: ActionCallback = IntervalTimer(18)
    /**
     * Stays 0 until setupListeners copies the stored option into it.
     */
    var selectedIndex: Int = 0

    /**
     * Each child lookup runs only if the one before it succeeded, so the first missing child stops
     * the chain and control falls through to the throw at the end.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): RadioGroupBinding {
        // With attachToRoot false, the inflated root is returned unattached, and viewGroup only
        // supplies its layout parameters.
        val view: View = layoutInflater.inflate(R.layout.bd, viewGroup, false)
        // Id of the child view looked up last, reported if it is missing
        var id = R.id.cr
        val firstButton = ViewLookup.findChildViewById(view, R.id.cr) as AppCompatTextView?
        if (firstButton != null) {
            id = R.id.d4
            val secondButton = ViewLookup.findChildViewById(view, R.id.d4) as AppCompatTextView?
            if (secondButton != null) {
                id = R.id.pp
                val firstRadio = ViewLookup.findChildViewById(view, R.id.pp) as AppCompatRadioButton?
                if (firstRadio != null) {
                    id = R.id.pq
                    val secondRadio = ViewLookup.findChildViewById(view, R.id.pq) as AppCompatRadioButton?
                    if (secondRadio != null) {
                        id = R.id.pr
                        val thirdRadio = ViewLookup.findChildViewById(view, R.id.pr) as AppCompatRadioButton?
                        if (thirdRadio != null) {
                            id = R.id.ps
                            val fourthRadio = ViewLookup.findChildViewById(view, R.id.ps) as AppCompatRadioButton?
                            if (fourthRadio != null) {
                                id = R.id.pt
                                val fifthRadio = ViewLookup.findChildViewById(view, R.id.pt) as AppCompatRadioButton?
                                if (fifthRadio != null) {
                                    id = R.id.pu
                                    val sixthRadio = ViewLookup.findChildViewById(view, R.id.pu) as AppCompatRadioButton?
                                    if (sixthRadio != null) {
                                        id = R.id.q4
                                        val radioGroup = ViewLookup.findChildViewById(view, R.id.q4) as RadioGroup?
                                        if (radioGroup != null) {
                                            id = R.id.v7
                                            val titleText = ViewLookup.findChildViewById(view, R.id.v7) as AppCompatTextView?
                                            if (titleText != null) {
                                                // The root is cast to ConstraintLayout, so a layout
                                                // whose root is another view type throws
                                                // ClassCastException here rather than the
                                                // NullPointerException below.
                                                return RadioGroupBinding(view as ConstraintLayout, firstButton, secondButton, firstRadio, secondRadio, thirdRadio, fourthRadio, fifthRadio, sixthRadio, radioGroup)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.pp is absent, id was set to R.id.pp just before that lookup failed, so
        // getResourceName returns its full "package:type/entry" name.
        val resourceName = view.resources.getResourceName(id)
        // The message is the decoded prefix followed by the resource name.
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Each listener receives this fragment and a distinct integer, 0, 1 or 2, so one listener
     * class can serve both text views.
     */
    override fun initViews() {
        binding.titleText.setOnClickListener(ActionClickListener(this, 0))
        binding.descriptionText.setOnClickListener(ActionClickListener(this, 1))
        binding.optionGroup.setOnCheckedChangeListener(AppState(this, 2))
    }

    override fun setupListeners() {
        // The delegate is read once, on the next line, and its value is copied into selectedIndex.
        val savedOption: Int by PrefsStore(0, 0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        selectedIndex = savedOption
        // Check the radio button that matches the stored option
        when (selectedIndex) {
            // Stored values map to buttons out of order: 0 checks radioThree and 4 checks
            // radioOne. A value of 2, 3 or anything above 7 matches no branch, so no button is
            // checked.
            0 -> binding.radioThree.isChecked = true
            1 -> binding.radioFour.isChecked = true
            4 -> binding.radioOne.isChecked = true
            5 -> binding.radioTwo.isChecked = true
            6 -> binding.radioFive.isChecked = true
            7 -> binding.radioSix.isChecked = true
        }
    }

    companion object {
        /**
         * Created once when the companion initializes and shared by every instance of this
         * fragment.
         */
        val lock = lnRHyD68QVO87T3Zl()

        /** The property the saved option is written through (PrefsStore writes under its own key; the property only names the slot). */
        @JvmField
        val options: Array<kotlin.reflect.KProperty<*>> = arrayOf(PrefsStore::key)
    }
}
