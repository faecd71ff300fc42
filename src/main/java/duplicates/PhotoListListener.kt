package duplicates

import app.files.FileData
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage

/** The duplicate list's group-row callback (the group's key, its files): [kind] 10 selects or clears the group's copies. */
class PhotoListListener(val kind: Int, val page: DuplicateFilePage) : (Any?, Any?) -> Any? {
    override fun invoke(key: Any?, files: Any?): Any? {
        val group = (files as? List<*>)?.filterIsInstance<FileData>() ?: return Unit
        page.viewModel.toggleGroup(group)
        return Unit
    }
}
