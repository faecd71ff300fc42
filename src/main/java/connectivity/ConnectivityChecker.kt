/*
 * Reports whether shared storage may be read and written. From Android 11 (API 30, R) on, only the
 * all-files-access grant counts. On older releases both the read and the write storage permissions
 * must be granted.
 */
package connectivity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import AppContextHolder.ResourceAccess

/** Tells whether the app may read the shared storage the cleaning tools scan. */
object ConnectivityChecker {
    @JvmStatic
    fun hasStorageAccess(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager()
        }
        val context = ResourceAccess.getContext()
        return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }
}
