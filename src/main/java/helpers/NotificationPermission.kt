/*
 * Checks the POST_NOTIFICATIONS runtime permission against the app context from ResourceAccess;
 * below SDK 33 it returns true without asking the system.
 */
package helpers

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import AppContextHolder.ResourceAccess

/** Whether the app may post notifications (the runtime permission exists from Android 13). */
object NotificationPermission {
    @JvmStatic
    fun isGranted(): Boolean {
        if (Build.VERSION.SDK_INT < 33) return true
        return ResourceAccess.getContext()
            .checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }
}
