/*
 * Moves rootPath one level up when Back is released in a dialog by dropping its last two entries,
 * unless the path already equals the split external storage root.
 */
package app.filebrowser

import android.content.DialogInterface
import android.os.Environment
import android.view.KeyEvent
import app.files.FileOps

class BackKeyListener(val owner: FileBrowserFragment) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {

        if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            val flow = owner.rootPath
            // Already at the storage root, nothing to go back to
            if (flow.value == FileOps.splitStoragePath(Environment.getExternalStorageDirectory().absolutePath, false)) {
                return false
            }
            flow.value = flow.value.subList(
                0,
                flow.value.size - 2
            ).toList()

        }
        // Returns false in every case, so the dialog still runs its own key handling.
        return false
    }

}
