/*
 * Dialog fragment with a text input whose hint shows a numeric mode taken from the fragment
 * arguments, plus click listeners on the title and subtitle rows; mode starts at 1 and is replaced
 * in setupListeners, before the hint is built from it.
 */
package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import callback.ActionCallback
import app.support.StringDecoder
import app.util.dispatch.IntervalTimer
import app.ui.BaseBindingDialogFragment
import app.ui.binding.EditRowBinding
import com.dramevio.rich.filemanager.R

class HintEditFragment : BaseBindingDialogFragment<EditRowBinding>() {
    // Closes the dialog.
    fun close() = dismiss()


    /**
     * Stays 1 when the arguments or the key are missing.
     */
    var mode = 1
    var holder: ActionCallback = IntervalTimer(7)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): EditRowBinding {
        return EditRowBinding.inflate(inflater, container, false)
    }

    override fun showsKeyboard(): Boolean = true

    override fun initViews() {
        // Both rows use one listener class, told apart by index 0 or 1.
        binding.titleText.setOnClickListener(NumberInputListener(this, 0))

        binding.subtitleText.setOnClickListener(NumberInputListener(this, 1))
    }

    override fun setupListeners() {

         // A null bundle and a missing key both yield 1.
         mode = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1) ?: 1

        binding.inputField.apply {
            // The mode is passed as a format argument, so mode 3 puts 3 into the string.
            hint = getString(R.string.g5, mode)

            requestFocus()
        }
    }


}
