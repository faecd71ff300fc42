/*
 * A Pair value is reduced to whether its two ends differ, so (2, 5) becomes true and (4, 4)
 * becomes false. Any other value is passed on unchanged. Each call builds a new
 * EmptyCleanVisibilityAction.
 */
package emptyclean

import app.clean.coroutine.EmptyCleanVisibilityAction
import callback.ActionCallback
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage

/**
 * EmptyCleanPage's file-list events, handed to the page's [EmptyCleanVisibilityAction] of the same [kind]:
 * kind 0, the list entered or left edit mode (the select icons show or hide); kind 1, whether a range of rows
 * can be selected (FileView reports the first and the last selected row: a range exists when they differ).
 */
class EmptyInputHelper(@JvmField val page: EmptyCleanPage, @JvmField val kind: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? =
        EmptyCleanVisibilityAction(page, kind).invoke(if (value is Pair<*, *>) value.first != value.second else value)
}
