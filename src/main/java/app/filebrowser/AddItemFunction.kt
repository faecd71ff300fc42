/*
 * Handles a chosen file in one of two modes: mode 0 opens it by extending rootPath, and other
 * modes add a newly created file to the browser's view.
 */
package app.filebrowser

import app.files.FileData
import app.storage.ToastHelper
import app.support.StringDecoder
import app.ui.binding.FileBrowserBinding2
import callback.ActionCallback
import com.dramevio.rich.filemanager.R

class AddItemFunction(val client: FileBrowserFragment, val action: Int) : ActionCallback {
    override fun invoke(p1: Any?): Any {
        val arg = p1 as FileData?
        return when (action) {
            0 -> run {
                arg!!
                val flow = client.rootPath
                // Copying and reassigning the list makes the flow emit a new value; each step adds
                // two entries, which BackKeyListener drops together.
                val list = ArrayList(flow.value)
                list.add(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                list.add(arg.fileName)
                flow.value = list
                Unit
            }
            else -> run {
                if (arg != null) {
                    (client.binding as FileBrowserBinding2).fileView.addFileItem(arg)
                } else {
                    ToastHelper.showResource(R.string.qw)
                }

                client.total.invoke(arg)
                Unit
            }
        }
    }

}
