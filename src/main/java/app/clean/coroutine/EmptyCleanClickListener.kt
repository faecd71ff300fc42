package app.clean.coroutine

import android.view.View
import app.actions.SelectedItemsFragment
import androidx.core.os.bundleOf
import app.support.StringDecoder
import app.input.InputDialog
import app.request.InputRequest
import app.state.EmptyCleanState
import app.ui.binding.FileDetailBinding
import callback.ActionCallback
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage

class EmptyCleanClickListener(
    @JvmField val actionHolderFlag: EmptyCleanPage,
    @JvmField val fromFlag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // fromFlag selects which view of the page this listener serves
        when (fromFlag) {
            0 -> {
                val path = (actionHolderFlag.messageConsumer().stateStore.state.latest() as EmptyCleanState).path
                val request = InputRequest(path, "")
                val fileView = (actionHolderFlag.binding as FileDetailBinding).fileView
                InputDialog
                    .MpjAsZ2cYQs8Of2CDlSbjBZ(request, fileView::onInputConfirmed)
                    .showFragment(actionHolderFlag.supportFragmentManager)
            }
            1 -> {
                actionHolderFlag.finishToHome()
            }
            2 -> {
                (actionHolderFlag.binding as FileDetailBinding).fileView.updateSelectionState()
            }
            3 -> {
                (actionHolderFlag.binding as FileDetailBinding).fileView.reorderSelectedFiles()
            }
            else -> {
                val deleteList = (actionHolderFlag.binding as FileDetailBinding).fileView.selectedFiles
                val fragment = SelectedItemsFragment().apply {
                    state = ActionCallback(actionHolderFlag.messageConsumer()::cleanFiles)
                    arguments = bundleOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), deleteList))
                }
                fragment.showFragment(actionHolderFlag.supportFragmentManager)
            }
        }
    }
}
