/*
 * Routes clicks on an EmptyCleanPage to one of five actions picked by the integer given at
 * construction, so one listener class can serve several views of the page. The branches read the
 * page's binding, message consumer or state store, and the dialog and fragment branches are shown
 * through onEmptyActionHolder().
 */
package app.clean.coroutine

import android.view.View
import app.actions.SelectedItemsFragment
import app.clean.intent.BundleFactory
import app.event.EventData
import app.support.StringDecoder as StringHolders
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
                // The latest state is cast to EmptyCleanState, so a click while the store holds
                // another state type throws ClassCastException.
                val path = (actionHolderFlag.messageConsumer().stateStore.state.latest() as EmptyCleanState).path
                val request = InputRequest(path, "")
                val fileView = actionHolderFlag.binding<FileDetailBinding>().fileView
                // The bound reference fileView::onInputConfirmed ties the dialog's result to the
                // fileView read at click time.
                InputDialog
                    .MpjAsZ2cYQs8Of2CDlSbjBZ(request, fileView::onInputConfirmed)
                    .showFragment(actionHolderFlag.onEmptyActionHolder())
            }
            1 -> {
                actionHolderFlag.onEmptyResult()
            }
            2 -> {
                actionHolderFlag.binding<FileDetailBinding>().fileView.onEmptyAction()
            }
            3 -> {
                actionHolderFlag.binding<FileDetailBinding>().fileView.onAppStateUpdateHolder()
            }
            else -> {
                // Any other value, negatives included, lands here: the current selection goes to
                // the fragment, and its callback forwards to the consumer's cleanFiles.
                val deleteList = actionHolderFlag.binding<FileDetailBinding>().fileView.selectedFiles
                val fragment = SelectedItemsFragment().apply {
                    state = ActionCallback(actionHolderFlag.messageConsumer()::cleanFiles)
                    setBundle(BundleFactory.create(EventData(StringHolders.decode(byteArrayOf(), byteArrayOf()), deleteList)))
                }
                fragment.showFragment(actionHolderFlag.onEmptyActionHolder())
            }
        }
    }
}
