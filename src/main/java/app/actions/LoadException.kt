/*
 * Copies the clicked TextView's text to the clipboard, then shows a toast saying whether the copy
 * succeeded.
 */
package app.actions

import android.view.View
import android.widget.TextView
import app.storage.ToastHelper
import app.util.AppUtils
import com.dramevio.rich.filemanager.R

class LoadException(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The cast assumes the listener is attached to a TextView; any other view throws
                // ClassCastException.
                val text = (view as TextView).text
                if (AppUtils.copyToClipboard(text)) {
                    ToastHelper.showResource(R.string.qv)
                } else {
                    ToastHelper.showResource(R.string.qu)
                }
            }
            else -> {
                // Every other kind value follows the same copy-and-toast steps as kind 0.
                val text = (view as TextView).text
                if (AppUtils.copyToClipboard(text)) {
                    ToastHelper.showResource(R.string.qv)
                } else {
                    ToastHelper.showResource(R.string.qu)
                }
            }
        }
    }
}
