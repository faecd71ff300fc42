/*
 * Dialog fragment that collects a text value and a switch choice, then runs file creation. Taps on
 * the title or subtitle fill the input field, the switch updates total, and setupListeners loads
 * extra from the arguments; resolvePaths then passes total, progress reporting, the text and the
 * paths to FileCreator.create and hands the result to callback.
 */
package app.actions

import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import app.file.extra.FileCreateExtra
import app.files.FileCreator
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.SwitchInputRowBinding
import com.dramevio.rich.filemanager.R
import kotlinx.coroutines.delay

open class ClearPagesLambda : BaseBindingDialogFragment<SwitchInputRowBinding>() {

    var extra: FileCreateExtra? = null
    var callback: ActionCallback = {}
    var total = 1

    override fun inflateBinding(inflater: LayoutInflater, root: ViewGroup?): SwitchInputRowBinding {
        return SwitchInputRowBinding.inflate(inflater, root, false)
    }

    override fun initViews() {
        binding.titleText.setOnClickListener {
            binding.inputField.setText("txt")
        }

        binding.subtitleText.setOnClickListener {
            binding.inputField.setText("json")
        }

        binding.switchToggle.setValueSelectedListener {
            // total keeps the value the switch last reported, which FileCreator.create later
            // receives.
            total = it
        }
    }

    override fun setupListeners() {
        binding.inputField.requestFocus()
        extra = arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // A missing extra or a null hideSwitch also shows the switch, because only true hides it.
        if (extra?.hideSwitch != true) {
            binding.switchToggle.data = listOf(R.string.fr, R.string.fy)
            // total starts at 1, so the second entry is selected until the user changes it.
            binding.switchToggle.selectedPosition = total
        }
    }

    suspend fun resolvePaths(s: String, b: ActionHost) {
        // without paths in the arguments, fall back to the external storage root
        val paths = extra?.paths ?: listOf(Environment.getExternalStorageDirectory().absolutePath)
        val result = FileCreator.create(total, b::onProgress, s, paths)
        callback(result)
        delay(10L)
    }
}
