/*
 * Handles clicks in the rename dialog. Action 0 checks the typed name: a blank name shows a toast,
 * an unchanged name does nothing, and a changed name opens a page with the selected-item count
 * before dismissing. Any other action only dismisses.
 */
package app.actions

import android.text.Editable
import android.view.View
import app.continuation.ImageLoadTask
import app.ui.binding.TextInputBinding
import app.storage.ToastHelper
import com.dramevio.rich.filemanager.R

/**
 * actionId chooses the behavior. 0 confirms the rename, and every other value cancels.
 */
class ButtonClickListener(val owner: RenameFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val rename = this.owner
        when (this.actionId) {
            0 -> {
                val text: Editable? = rename.binding.input.text
                // Whitespace-only text counts as blank, so it also goes to the toast branch and
                // the dialog stays open.
                if (text != null && !text.isBlank()) {
                    // Check if the new name is different from the initial name
                    if (rename.initialName != rename.binding.input.text.toString()) {
                        val files = rename.selectedItems
                        // A null selection is passed as a count of zero.
                        val count = if (files != null) files.size else 0
                        val message = rename.getString(R.string.n0)
                        rename.openPage(count, message, null, ImageLoadTask(rename, null, 7))
                        rename.dismiss()
                    }
                } else {
                    // Shown when the new name is empty
                    ToastHelper.showResource(R.string.qz)
                }
            }
            else -> rename.dismiss()
        }
    }
}
