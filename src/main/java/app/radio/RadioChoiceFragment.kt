/*
 * Sort-order dialog fragment with two radio groups. The fragment is built by the companion
 * factory, which stores the sort parcel in the arguments and the callback in selectionSwitch.
 * inflateBinding looks up every child view and throws if any is missing. initViews and
 * setupListeners both read binding, so the binding must be inflated first. setupListeners reads
 * the parcel back, loads the stored choices from PrefsStore and checks the matching radios, hiding
 * the second group when the parcel has no priority key.
 */
package app.radio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.QPyPJjTeFb5YghQXiImFeZXldCtWF0t_2
import app.ui.BaseBindingDialogFragment
import coroutines.Continuation2
import app.installer.SwitchFunction
import app.storage.PrefsStore
import app.file.extra.FileSortExtra
import app.support.StringDecoder
import app.ui.binding.RadioChoiceBinding
import androidx.viewbinding.ViewBindings as ViewLookup
import com.dramevio.rich.filemanager.R
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.reflect.KProperty

class RadioChoiceFragment : BaseBindingDialogFragment<RadioChoiceBinding>() {
    // Closes the dialog.
    fun refresh() = dismiss()


    /**
     * Set in setupListeners from the parcel; if the parcel is absent, a decoded default key is
     * used.
     */
    var sortKey = ""
    /**
     * Empty or blank when the parcel has no priority key, and that hides the second group and the
     * divider.
     */
    var priority = ""
    /**
     * Stored index for the primary group, 0 to 5; setupListeners maps each index to one radio, and
     * any other value leaves every radio unchecked.
     */
    var primaryChoice = 0
    /**
     * Only read when priority is not blank; otherwise it stays at 0 and is never shown.
     */
    var secondaryChoice = 0

    /**
     * Nested lookups return a binding only when every view is found; the first lookup that fails
     * drops through to the throw with missingId still naming that view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RadioChoiceBinding {
        val root = inflater.inflate(R.layout.bc, container, false)
        // Updated before every lookup so that a missing view can be named in the error
        var missingId = R.id.cr
        val firstText = ViewLookup.findChildViewById(root, R.id.cr) as AppCompatTextView?
        if (firstText != null) {
            missingId = R.id.d4
            val secondText = ViewLookup.findChildViewById(root, R.id.d4) as AppCompatTextView?
            if (secondText != null) {
                missingId = R.id.kz
                val separator = ViewLookup.findChildViewById<View>(root, R.id.kz)
                if (separator != null) {
                    missingId = R.id.pn
                    val firstRadio = ViewLookup.findChildViewById(root, R.id.pn) as AppCompatRadioButton?
                    if (firstRadio != null) {
                        missingId = R.id.po
                        val secondRadio = ViewLookup.findChildViewById(root, R.id.po) as AppCompatRadioButton?
                        if (secondRadio != null) {
                            missingId = R.id.pp
                            val thirdRadio = ViewLookup.findChildViewById(root, R.id.pp) as AppCompatRadioButton?
                            if (thirdRadio != null) {
                                missingId = R.id.pq
                                val fourthRadio = ViewLookup.findChildViewById(root, R.id.pq) as AppCompatRadioButton?
                                if (fourthRadio != null) {
                                    missingId = R.id.pr
                                    val fifthRadio = ViewLookup.findChildViewById(root, R.id.pr) as AppCompatRadioButton?
                                    if (fifthRadio != null) {
                                        missingId = R.id.ps
                                        val sixthRadio = ViewLookup.findChildViewById(root, R.id.ps) as AppCompatRadioButton?
                                        if (sixthRadio != null) {
                                            missingId = R.id.pv
                                            val seventhRadio = ViewLookup.findChildViewById(root, R.id.pv) as AppCompatRadioButton?
                                            if (seventhRadio != null) {
                                                missingId = R.id.pw
                                                val eighthRadio = ViewLookup.findChildViewById(root, R.id.pw) as AppCompatRadioButton?
                                                if (eighthRadio != null) {
                                                    missingId = R.id.q3
                                                    val firstGroup = ViewLookup.findChildViewById(root, R.id.q3) as RadioGroup?
                                                    if (firstGroup != null) {
                                                        missingId = R.id.q4
                                                        val secondGroup = ViewLookup.findChildViewById(root, R.id.q4) as RadioGroup?
                                                        if (secondGroup != null) {
                                                            missingId = R.id.v7
                                                            // This view must exist but is not passed into the
                                                            // binding.
                                                            if (ViewLookup.findChildViewById(root, R.id.v7) as AppCompatTextView? != null) {
                                                                // The cast to ConstraintLayout fails with a
                                                                // ClassCastException if the layout root is another
                                                                // view type.
                                                                return RadioChoiceBinding(
                                                                    root as ConstraintLayout,
                                                                    firstText, secondText, separator, firstRadio, secondRadio,
                                                                    thirdRadio, fourthRadio, fifthRadio, sixthRadio, seventhRadio,
                                                                    eighthRadio, firstGroup, secondGroup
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
                        }
                    }
                }
            }
        }
        // For example, if the lookup of R.id.pn returns null, missingId still holds R.id.pn, so
        // its resource name ends up in the exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initViews() {
        binding.apply {
            // Both text views share one listener class, and the index 0 or 1 tells the two
            // instances apart.
            titleText.setOnClickListener(ButtonClickListener(this@RadioChoiceFragment, 0))
            subtitleText.setOnClickListener(ButtonClickListener(this@RadioChoiceFragment, 1))

            // groupTwo holds the primary radios (three to eight), so it gets index 0; groupOne
            // holds the priority radios and gets index 1.
            groupTwo.setOnCheckedChangeListener(AppState(this@RadioChoiceFragment, 0))

            groupOne.setOnCheckedChangeListener(AppState(this@RadioChoiceFragment, 1))
        }
    }

    override fun setupListeners() {
        // Arguments are null if the fragment was not made by the factory, and then sortParcel is
        // null too.
        val sortParcel: FileSortExtra? = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        sortKey = sortParcel?.sortKey ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        priority = sortParcel?.priorityKey ?: ""

        // The stored value is cast to Number before conversion, so a non-numeric value throws a
        // ClassCastException. For example, a stored 2 becomes primaryChoice 2 and checks
        // radioSeven below.
        primaryChoice = (PrefsStore(0, 0, sortKey).getValue(propertyRefs[2]) as Number).toInt()
        if (!priority.isBlank())
            // The second store is keyed by priority and is skipped when priority is blank, so no
            // lookup runs with an empty key.
            secondaryChoice = (PrefsStore(0, 0, priority).getValue(propertyRefs[3]) as Number).toInt()

        // The index order is not the radio order. 0 and 1 select radioFive and radioSix, 2 and 3
        // select radioSeven and radioEight, and 4 and 5 select radioThree and radioFour.
        when (primaryChoice) {
            0 -> binding.radioFive.isChecked = true
            2 -> binding.radioSeven.isChecked = true
            3 -> binding.radioEight.isChecked = true
            1 -> binding.radioSix.isChecked = true
            4 -> binding.radioThree.isChecked = true
            5 -> binding.radioFour.isChecked = true
        }

        if (!priority.isBlank()) {
            when (secondaryChoice) {
                0 -> binding.radioOne.isChecked = true
                1 -> binding.radioTwo.isChecked = true
            }
        } else {
            // Without a priority key, only the primary group stays visible.
            binding.divider.visibility = View.GONE
            binding.groupOne.visibility = View.GONE
        }
    }

    companion object {
        // The sort dialog for extra, reporting the chosen orders to callback.
        @JvmStatic
        fun MpjAsZ2cYQs8Of2CDlSbjBZ(extra: FileSortExtra, callback: (Any?, Any?) -> Any?): RadioChoiceFragment {
            // Arguments must be set before the fragment is shown, because setupListeners reads
            // them back.
            val dialog = RadioChoiceFragment()
            dialog.arguments = android.os.Bundle().apply {
                putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), extra)
            }
            // Replaces the default SwitchFunction callback, so the chosen orders reach the caller.
            dialog.selectionSwitch = callback
            return dialog
        }

        // Property references handed to the preference stores when reading values
        val propertyRefs: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference1Impl(
                RadioChoiceFragment::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            ),
            MutablePropertyReference1Impl(
                RadioChoiceFragment::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            ),
            MutablePropertyReference1Impl(
                RadioChoiceFragment::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            ),
            MutablePropertyReference1Impl(
                RadioChoiceFragment::class.java,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0
            )
        )

        /**
         * A single instance is shared by every RadioChoiceFragment and is created when the
         * companion object is first initialised.
         */
        val choiceStore = QPyPJjTeFb5YghQXiImFeZXldCtWF0t_2()
    }

    /**
     * The default callback is kept by any instance not created through the factory.
     */
    var selectionSwitch: (Any?, Any?) -> Any? = SwitchFunction(14)
}
