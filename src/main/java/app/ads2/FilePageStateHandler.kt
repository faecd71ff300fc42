/*
 * Reacts to callbacks by updating the main screen's views or starting view-model work, with the
 * branch fixed by caseIndex when the handler is built. Each branch casts arg to the type it
 * expects and returns Unit. Some branches bind file data or show a message when it is missing.
 * Others switch the header between selection and normal states, toggle the menu icon, or launch a
 * coroutine in the view model's scope.
 */
package app.ads2

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.FileActionContinuation
import app.files.FileData
import app.files.FileOps
import app.storage.ToastHelper
import app.ui.binding.MainScreenBinding
import android.view.View
import androidx.lifecycle.viewModelScope
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.FilePage
import callback.ActionCallback
import kotlinx.coroutines.launch

// Callbacks for FilePage; caseIndex selects which one runs.
class FilePageStateHandler(val page: FilePage, val caseIndex: Int) : ActionCallback {
    /**
     * A non-nullable cast such as arg as Boolean throws if arg is null or of another type, so each
     * handler must be paired with a caller that passes the matching type.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val data = arg as FileData?
                if (data == null) {
                    ToastHelper.showResource(R.string.qw)
                } else {
                    (page.binding as MainScreenBinding).fileView.bind(data)
                }
                Unit
            }

            1 -> {
                // The menu icon is disabled while selecting is true, even though the same branch
                // makes it visible.
                val selecting = arg as Boolean
                (page.binding as MainScreenBinding).menuIcon.isEnabled = selecting.not()
                if (selecting) {
                    (page.binding as MainScreenBinding).leftIcon.setImageResource(R.drawable.hm)
                    (page.binding as MainScreenBinding).rightIcon.isSelected = true
                    (page.binding as MainScreenBinding).menuIcon.visibility = View.VISIBLE
                } else {
                    (page.binding as MainScreenBinding).titleText.text = page.getString(R.string.qe)
                    (page.binding as MainScreenBinding).leftIcon.setImageResource(R.drawable.iw)
                    (page.binding as MainScreenBinding).rightIcon.isSelected = false
                    (page.binding as MainScreenBinding).menuIcon.visibility = View.GONE
                }
                Unit
            }

            2 -> {
                val selecting = arg as Boolean
                (page.binding as MainScreenBinding).menuIcon.isEnabled = selecting
                Unit
            }

            3 -> {
                val data = arg as FileData
                val viewModel = page.viewModel
                val fileName = data.fileName
                // The coroutine runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = FileActionContinuation(viewModel, fileName, null, 22))
                Unit
            }

            else -> {
                val data = arg as FileData?
                val viewModel = page.viewModel
                // A null arg is ignored here, unlike case 0. Data is also ignored when its split
                // storage path differs from the list's current value.
                if (data != null && (FileOps.splitStoragePath(data.filePath, true) == viewModel.listMutable.value)) {
                    (page.binding as MainScreenBinding).fileView.bind(data)
                }
                Unit
            }
        }
    }
}
