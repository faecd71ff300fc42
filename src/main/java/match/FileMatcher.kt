/*
 * Performs one file's delete action. Without the recycle bin it deletes the file; with it, it
 * moves the file to the target named by a new trash entry and returns that entry as the row to
 * record.
 */
package match

import app.files.FileData
import app.support.createTrashEntry
import app.trash.TrashFile
import java.io.File

/**
 * The action a delete run applies to each selected file ([mode]: the page that asked, 4 big files,
 * 5 the other file lists): into the recycle bin, or deleted for good.
 */
class FileMatcher(@JvmField val kind: Int, @JvmField val arg: Any?, @JvmField val mode: Int) {
    /** Moves [item] into the recycle bin ([toTrash]) and returns its row, or deletes it and returns null. */
    fun apply(item: FileData, toTrash: Boolean): TrashFile? {
        val file = File(item.filePath)
        // A file that is already gone gives null, not an error.
        if (!file.exists()) return null
        if (!toTrash) {
            TrashFile.delete(file)
            return null
        }
        val entry = createTrashEntry(item)
        val target = File(entry.target)
        // The target folder may not exist yet, so mkdirs creates it and its parents.
        target.parentFile?.mkdirs()
        // When renameTo fails, the tree is copied and the source is removed only if the copy
        // returned true. Copy errors propagate to the caller as exceptions.
        val moved = file.renameTo(target) ||
            file.copyRecursively(target, overwrite = true).also { if (it) file.deleteRecursively() }
        return if (moved) entry else null
    }
}
