/*
 * Returns a Boolean telling whether the item's fileId equals target's; every mode makes the same
 * comparison.
 */
package app.filemanager.ui

import app.files.FileData
import callback.ActionCallback

class ModeMatch(
    val mode: Int,
    val target: FileData,
) : ActionCallback {

    override fun invoke(item: Any): Any {
        // Any non-FileData item makes this cast throw.
        val typed = item as FileData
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
