package app.filemanager.pages

import android.content.Intent
import android.os.Environment
import android.view.View
import app.clean.intent.IntentFactory
import app.file.extra.FileExtra
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import com.dramevio.rich.filemanager.setting.SettingPage
import recyclebin.RecycleBinIntents

/**
 * Clicks of the home files tab ([FileManagerPage.adaptActions]), by [kind]: 0 the storage ring opens the file
 * page on the storage root, 1 the first shortcut row the recent files, 2 the recycle-bin row (it shows the
 * recycle-bin count) the recycle bin, 3 the header icon the settings page.
 */
class FileManagerPageClickListener(
    @JvmField val page: FileManagerPage,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val context = page.context ?: return
        val intent = when (kind) {
            0 -> IntentFactory.createIntent(FileExtra(Environment.getExternalStorageDirectory().absolutePath, 0))
            1 -> Intent(context, RecentFilePage::class.java)
            2 -> RecycleBinIntents.newRecycleBinIntent(false)
            else -> Intent(context, SettingPage::class.java)
        }
        page.startActivity(intent)
    }
}
