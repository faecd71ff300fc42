package app.actions

import android.text.Editable
import android.view.View
import app.continuation.ImageLoadTask
import app.text.StringOps
import app.ui.binding.TextInputBinding
import app.util.Toasts
import com.dramevio.rich.filemanager.R

class ButtonClickListener(val owner: RenameFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val rename = this.owner
        when (this.actionId) {
            0 -> {
                val text: Editable? = (rename.getBinding() as TextInputBinding).inputField.text
                if (text != null && !StringOps.isBlank(text)) {
                    // Check if the new name is different from the initial name
                    if (rename.initialName != (rename.getBinding() as TextInputBinding).inputField.text.toString()) {
                        val files = rename.files
                        val count = if (files != null) files.size else 0
                        val message = rename.getString(R.string.n0)
                        rename.startTask(count, message, null, ImageLoadTask(rename, null, 7))
                        rename.dismiss()
                    }
                } else {
                    // Shown when the new name is empty
                    Toasts.show(R.string.qz)
                }
            }
            else -> rename.dismiss()
        }
    }
}
