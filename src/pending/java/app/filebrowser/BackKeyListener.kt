package app.filebrowser

import android.content.DialogInterface
import android.os.Environment
import android.view.KeyEvent
import util.CollectionUtils
import util.ListUtils

class BackKeyListener(val owner: FileBrowserFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            val flow = owner.rootPath
            // Already at the storage root, nothing to go back to
            if (flow.arg == CollectionUtils.normalizePath(Environment.getExternalStorageDirectory().absolutePath)) {
                return false
            }
            flow.emit(
                null, ListUtils.copyList(
                    (flow.arg as List<*>).subList(
                        0,
                        (flow.arg as List<*>).size - 2
                    )
                )
            )

        }
        return false
    }

}
