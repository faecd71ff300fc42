/*
 * Maps a FileData to its copy when useCopy is set, else to the first item sharing its fileId, else
 * to itself; other inputs return unchanged.
 */
package app.filemanager.ui

import app.files.FileData
import callback.ActionCallback

class FlagSearch(
    val items: ArrayList<FileData>?,
    val useCopy: Boolean,
) : ActionCallback {

    override fun invoke(item2: Any): Any {
        if (item2 is FileData) {
            if (useCopy) {
                return item2.copy()
            }
            val matched = items
                ?.firstOrNull { it.fileId == item2.fileId }
            if (matched != null) {
                return matched
            }
            return item2
        }
        return item2
    }
}
