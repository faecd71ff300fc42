/*
 * Asks the platform package manager about a package name on Dispatchers.Default, yielding its
 * display label, whether it is installed, or whether it carries the system flag. Each helper
 * catches exceptions from the lookup and returns a fallback value instead of throwing.
 */
package app.lookup

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.dramevio.rich.filemanager.RichApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Falls back to the package name when the label cannot be resolved.
private suspend fun packageLabel(packageName: String): String = withContext(Dispatchers.Default) {
    try {
        val pm = RichApp.appContext.packageManager
        val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        appInfo.loadLabel(pm).toString()
    } catch (_: Exception) {
        packageName
    }
}

suspend fun isPackageInstalled(packageName: String?): Boolean =
    withContext(Dispatchers.Default) {
        // Null or blank names return false without querying the package manager.
        if (packageName.isNullOrBlank()) return@withContext false

        try {
            val pm = RichApp.appContext.packageManager
            // The result is discarded; only whether this call throws decides the answer.
            pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (_: Exception) {
            false
        }
    }

private suspend fun isSystemPackage(packageName: String): Boolean =
    withContext(Dispatchers.Default) {
        try {
            val pm = RichApp.appContext.packageManager
            val appInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
            (appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
        } catch (_: Exception) {
            // A failed lookup reports non-system, so an unknown package counts as non-system.
            false
        }
    }
