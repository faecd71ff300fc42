/*
 * Handles a dialog button click by switching on the action code. Codes 0 to 2 act on a
 * PdfViewerActivity target, and any other code rebuilds the ListenerHost dialog's content view,
 * then passes the host's pending value to showPending if one exists.
 */
package app.carousel

import android.content.DialogInterface

import com.rajat.pdfviewer.PdfViewerActivity

import app.tasks.runnable.DispatchTask
import dialogs.ListenerHost

// One listener class serves several dialogs; the action code picks the behaviour for the target.
class PdfDialogClickListener(val action: Int, val target: Any) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The button index is ignored, so only the action code decides the branch, and a target of
        // the wrong type makes that branch's cast throw.
        when (action) {
            0 -> (target as PdfViewerActivity).runOnUiThread(DispatchTask(18, target))
            // Passes the write-external-storage permission name to a member of the activity.
            1 -> (target as PdfViewerActivity).NKmkVRKfOT7GmLJ5UpBS8G.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            2 -> (target as PdfViewerActivity).ak0NxPM0iUevSKrzQiEVc1pJGSiAei((target).FMeXNEl0jJwQff77BsVgoeJuP7T)
            else -> ((target as ListenerHost).buildView(false).also { v -> target.dialog?.setContentView(v) }).let { target.pending?.let { p -> target.showPending(p) } }
        }
    }
}
