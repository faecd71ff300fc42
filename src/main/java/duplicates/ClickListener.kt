/*
 * Handles the duplicate page's two click kinds: kind 0 leaves for home, and any other kind asks
 * for confirmation before cleaning the current selection.
 */
package duplicates

import android.view.View
import app.actions.ActionRegistry
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage

/** Clicks of the duplicate-file page: [kind] 0 back, 1 removes the selected copies after the delete confirmation. */
class ClickListener(val page: DuplicateFilePage, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> page.finishToHome()
            else -> {
                val model = page.viewModel
                val files = model.selected.value
                // With an empty selection no confirmation dialog is shown at all.
                if (files.isEmpty()) return
                // The dialog reports (to the recycle bin?, the files) once the user confirms
                ActionRegistry.Dialog.create(files) { toRecycleBin, _ ->
                    model.clean(files, toRecycleBin == true)
                }.showFragment(page.supportFragmentManager)
            }
        }
    }
}
