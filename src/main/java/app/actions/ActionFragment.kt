/*
 * Shows a dialog whose message and result code come from its argument bundle, and reports the code
 * to the optional listener when OK is tapped.
 */
package app.actions

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.listeners.ActionListener

/** A dialog showing a text; its button hands the dialog's code to [listener]. Arguments: an int and a string. */
class ActionFragment : DialogFragment() {
    @JvmField
    var listener: ActionListener? = null

    fun setArgs(args: android.os.Bundle) {
        arguments = args
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        // Keys are ignored: the first Int value found in keySet order becomes the code, or 0 if
        // there is none; the text is found the same way and is empty by default.
        val code = args.keySet().firstNotNullOfOrNull { args.get(it) as? Int } ?: 0
        val text = args.keySet().firstNotNullOfOrNull { args.get(it) as? String } ?: ""
        return AlertDialog.Builder(requireContext())
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onAction(code) }
            .create()
    }
}
