/*
 * Shows a two-button alert built from string resources and reports the user's choice through
 * onConfirm. The callback is optional, so a button pressed while it is null only closes the
 * dialog.
 */
package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dramevio.rich.filemanager.R

/**
 * Asked when the photo page is left with an edited (rotated, flipped, zoomed) picture:
 * [onConfirm] gets true to save the edit, false to leave without saving.
 */
class ResetZoomDialogFragment : DialogFragment() {
    @JvmField
    var onConfirm: ((Any?) -> Any?)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.reset_zoom_title)
            .setMessage(R.string.reset_zoom_message)
            .setPositiveButton(R.string.reset_zoom_save) { _, _ -> onConfirm?.invoke(true) }
            .setNegativeButton(R.string.reset_zoom_discard) { _, _ -> onConfirm?.invoke(false) }
            .create()

    /** Shows the dialog unless the manager has already saved its state. */
    fun showMyDialog(manager: FragmentManager) {
        // Showing the dialog after the state is saved would make the fragment transaction throw,
        // so the call is dropped instead; the class's simple name serves as the tag.
        if (manager.isStateSaved) return
        show(manager, javaClass.simpleName)
    }
}
