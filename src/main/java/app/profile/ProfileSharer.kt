/*
 * Shares the selected files through the system share sheet. It shows a toast when nothing is left
 * to share or no app can take the share.
 */
package app.profile

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.files.FileData
import app.storage.ToastHelper
import app.support.ShareIntents
import com.dramevio.rich.filemanager.R

/**
 * The share action of the file lists ([kind] 16: FileView's selection bar). Folders are not
 * shared: only the selected files go to the system share sheet.
 */
class ProfileSharer(@JvmField val kind: Int) {
    fun startShare(context: Context, files: List<FileData>, extra: Any?, directoryCount: Int, fragmentManager: FragmentManager) {
        // Folders are removed only when some were selected. With 3 items and directoryCount 1, the
        // folder fails isFile and 2 files go to the sheet.
        val shared = if (directoryCount > 0) files.filter { java.io.File(it.filePath).isFile } else files
        if (shared.isEmpty()) {
            ToastHelper.showResource(R.string.no_file_to_share)
            return
        }
        try {
            context.startActivity(ShareIntents.createShareFilesIntent(shared))
        } catch (_: Exception) {
            ToastHelper.showResource(R.string.no_app_to_open)
        }
    }
}
