/*
 * Tells whether a package carries the system flag, so the app list can leave such apps out.
 */
package app.sidechannel

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.dramevio.rich.filemanager.RichApp

/** Which installed apps the app list leaves out by default. */
object AppState {
    /** Whether [packageName] is a preinstalled system app (one the user did not install); false when it is not installed. */
    @JvmStatic
    fun isAppWhitelisted(packageName: String): Boolean =
        try {
            // Flags 0 asks for no extra data, because only ApplicationInfo.flags is needed.
            val info = RichApp.appContext.packageManager.getApplicationInfo(packageName, 0)
            (info.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        } catch (_: PackageManager.NameNotFoundException) {
            // An unknown package is treated as not a system app.
            false
        }
}
