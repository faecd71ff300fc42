package app.filemanager.ui

import app.ads.list.ListAdData
import app.files.FileData

/**
 * Builds the list [FileListAdapter.submitItems] shows: the new [files], with the ad rows of the
 * current list (the argument) kept at their positions. [commitImmediately] tells whether the caller
 * ends a selection with this list.
 */
class AdOverlayController(
    private val files: List<FileData>?,
    val commitImmediately: Boolean,
) : (Any?) -> Any? {

    override fun invoke(current: Any?): Any? {
        val result = files?.toMutableList<Any?>() ?: return null
        (current as? List<*>)?.forEachIndexed { index, item ->
            if (item is ListAdData) {
                result.add(minOf(index, result.size), item)
            }
        }
        return result
    }
}
