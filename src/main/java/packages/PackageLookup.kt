/*
 * Wraps a PackageManager to fetch installed package info. of returns null when the context has no
 * package manager, and packageInfo throws NameNotFoundException for an unknown package.
 */
package packages

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

// Bridge for the merged app/tasks/ActionHandler.kt: looks up installed packages.
class PackageLookup(private val manager: PackageManager) {
    fun packageInfo(flags: Int, packageName: String): PackageInfo = manager.getPackageInfo(packageName, flags)

    companion object {
        @JvmStatic
        fun of(context: Context): PackageLookup? = context.packageManager?.let { PackageLookup(it) }
    }
}
