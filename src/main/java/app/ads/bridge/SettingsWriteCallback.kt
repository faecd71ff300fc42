/*
 * Turns an activity result into a boolean for an ActionCallback, with kind choosing how. Kinds 0,
 * 3 and 4 report whether the result code is -1 (Activity.RESULT_OK), while 1, 2 and 5 re-query
 * media permission, connectivity or all-files access.
 */
package app.ads.bridge

import AppContextHolder.ResourceAccess
import android.content.ContextWrapper
import android.provider.Settings
import callback.ActionCallback
import app.clean.intent.MediaPermissionCheck
import app.clean.intent.NetworkChecker
import androidx.activity.result.ActivityResult as ResultRecord
import androidx.activity.result.ActivityResultCallback as ResultCallback
import app.storage.hasAllFilesAccess
import com.dramevio.rich.filemanager.RichApp

/** Result callback whose [kind] selects which boolean state is passed on to [callback]. */
class SettingsWriteCallback(val callback: ActionCallback, val kind: Int): ResultCallback<Any?> {
    override fun onActivityResult(result: Any?) { when(kind) { 0 -> { result as ResultRecord
        callback.invoke(result.resultCode == -1) }
        // The cast makes a non-Boolean result throw ClassCastException, yet its value is unused
        // and the live permission state is reported instead.
        1 -> { result as Boolean
            callback.invoke(MediaPermissionCheck.checkMediaPermission()) }
        2 -> { result as Boolean
            callback.invoke(NetworkChecker.isConnected())
        } 3 -> { result as ResultRecord
            callback.invoke(result.resultCode == -1) }
        4 -> { result as ResultRecord
            callback.invoke(result.resultCode == -1) }
        5 -> { result as ResultRecord
            callback.invoke(hasAllFilesAccess()) }
        else -> { result as ResultRecord
            val appContext: ContextWrapper = RichApp.appContext
            callback.invoke(Settings.System.canWrite(ResourceAccess.context())) } }
    }
}
