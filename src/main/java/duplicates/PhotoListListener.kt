/*
 * Opens the group dialog for a clicked duplicate group. The row's key and files go into the
 * dialog's arguments, and the dialog is shown in the host fragment's child manager.
 */
package duplicates

import android.os.Bundle
import app.actions.FileDataFragment
import app.files.FileData
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage

/** The duplicate list's group-row callback (the group's key, its files): [kind] 10 opens the group's dialog. */
class PhotoListListener(val kind: Int, val page: DuplicateFilePage) : (Any?, Any?) -> Any? {
    override fun invoke(key: Any?, files: Any?): Any? {
        // Only FileData entries are kept, and when files is not a list the click does nothing.
        val group = (files as? List<*>)?.filterIsInstance<FileData>() ?: return Unit
        FileDataFragment().apply {
            // Both argument keys are hidden strings (they read ""): the files, put last, are what the dialog gets
            arguments = Bundle().apply {
                putString(FileDataFragment.MD5_KEY, key as? String)
                putSerializable(FileDataFragment.FILE_DATA_KEY, ArrayList(group))
            }
        }.show(GroupDialogHost.of(page).childFragmentManager, null)
        return Unit
    }
}
