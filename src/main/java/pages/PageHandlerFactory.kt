/*
 * Creates a progress ItemSelectDialog from an item total, a tips text and an optional task.
 */
package pages

import android.os.Bundle
import app.actions.ItemSelectDialog

object PageHandlerFactory {
    // Builds the progress dialog: total items and tips text as its arguments, the task it runs
    // (a two-argument suspend lambda taking the dialog) as its dispatcher.
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createRequest(total: Int, tips: String, task: Any?): ItemSelectDialog {
        val dialog = ItemSelectDialog()
        dialog.arguments = Bundle().apply {
            // Total and tips travel in the arguments Bundle under the dialog's own keys, while the
            // task is set directly on dispatcher.
            putInt(ItemSelectDialog.totalKey, total)
            putString(ItemSelectDialog.tipsKey, tips)
        }
        if (task != null) {
            // A null task leaves dispatcher as the dialog set it.
            dialog.dispatcher = task as (Any?, Any?) -> Any?
        }
        return dialog
    }
}
