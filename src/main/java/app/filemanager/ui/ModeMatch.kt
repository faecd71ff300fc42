package app.filemanager.ui

import app.files.FileItem
import callback.ActionCallback

class ModeMatch(
    val mode: Int,
    val target: FileItem.FileData,
) : ActionCallback {

    override fun invoke(item: Any): Any {
        val typed = item as FileItem.FileData
        val result: Boolean
        when (mode) {
            0 -> {
                result = typed.fileId == target.fileId
            }
            else -> {
                result = typed.fileId == target.fileId
            }
        }
        return result
    }
}
