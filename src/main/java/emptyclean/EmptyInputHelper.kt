package emptyclean

import app.ui.binding.FileDetailBinding
import callback.ActionCallback
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage

/**
 * EmptyCleanPage's file-list events, picked by [kind]. Kind 0: the list entered or left edit mode
 * (the view model's visible flag, read when the page is left). Kind 1: whether a range of rows can
 * be selected now (two rows or more chosen), which enables the select-range icon.
 */
class EmptyInputHelper(@JvmField val page: EmptyCleanPage, @JvmField val kind: Int) : ActionCallback {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> page.viewModel.visibleLive.value = value as Boolean
            else -> (page.binding as FileDetailBinding).rightIcon.isEnabled = when (value) {
                is Boolean -> value
                is Number -> value.toInt() > 1
                is Pair<*, *> -> value.first != value.second // FileView's (first, last) selected positions
                else -> false
            }
        }
        return Unit
    }
}
