package app.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import callbacks.Page
import app.filebrowser.ParamNullCheckFunction
import app.support.StringDecoder
import app.ui.BaseBindingDialogFragment
import app.ui.binding.TextInputRowBinding
import androidx.viewbinding.ViewBindings as ChildViews
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dramevio.rich.filemanager.R

/**
 * A dialog fragment with a text input field.
 */
class TextInputFragment : BaseBindingDialogFragment<TextInputRowBinding>() {
    // Closes the dialog.
    fun close() = dismiss()

    /**
     * Callback held by this dialog.
     */
    var state: Page = ParamNullCheckFunction(1)

    /**
     * Inflates the layout and binds its child views.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param container The parent view of the inflated view.
     * @return The binding for the view.
     * @throws NullPointerException if a required child view is missing.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextInputRowBinding {
        val view = inflater.inflate(R.layout.b5, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.cr
        val firstText = ChildViews.findChildViewById(view, R.id.cr) as AppCompatTextView?
        if (firstText != null) {
            missingId = R.id.d0
            val secondText = ChildViews.findChildViewById(view, R.id.d0) as AppCompatTextView?
            if (secondText != null) {
                missingId = R.id.g1
                val inputField = ChildViews.findChildViewById(view, R.id.g1) as TextInputEditText?
                if (inputField != null) {
                    missingId = R.id.kp
                    if ((ChildViews.findChildViewById(view, R.id.kp) as TextInputLayout?) != null) {
                        missingId = R.id.v7
                        if ((ChildViews.findChildViewById(view, R.id.v7) as AppCompatTextView?) != null) {
                            val binding = TextInputRowBinding(view as LinearLayoutCompat, firstText, secondText, inputField)
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            return binding
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Initializes the views in the fragment.
     */
    override fun initViews() {
        binding.subtitleText.setOnClickListener(PasswordCheckListener(this, 0))
        binding.titleText.setOnClickListener(PasswordCheckListener(this, 1))
    }

    /**
     * @return always true for this dialog.
     */
    override fun showsKeyboard(): Boolean {
        return true
    }

    /**
     * Requests focus for the text input field.
     */
    override fun setupListeners() {
        // Request focus to the text input field
        binding.inputField.requestFocus()
    }
}
