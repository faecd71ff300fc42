/*
 * Caches only positive answers. A package found installed is added to items, and later checks skip
 * the package manager for it. A missing package is queried again on every call. isVisible also
 * never reports the app's own package.
 */
package app.lookup

import android.content.pm.PackageManager
import AppContextHolder.ResourceAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Installed-app lookups for the left-over app data scan (collectFiles in app/storage, and its Java
 * coroutine form AdOverlayController there): a data folder named after a package that is
 * no longer installed is junk.
 */
object Lookup {
    /** The package names already found installed during this run. */
    @JvmField
    val items: ArrayList<String> = ArrayList()

    private fun isInstalled(packageName: String): Boolean {
        // Linear search of the list. Nothing is ever removed from it, so a package once found
        // keeps counting as installed for the rest of the process.
        if (packageName in items) return true
        return try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // the catch turns that into false without caching it.
            ResourceAccess.getContext().packageManager.getPackageInfo(packageName, 0)
            items.add(packageName)
            true
        } catch (_: PackageManager.NameNotFoundException) {
            false
        }
    }

    /** Whether the folder [packageName] is left over: no app of that name is installed (and it is not this app). */
    @JvmStatic
    fun isVisible(packageName: String): Boolean =
        packageName != ResourceAccess.getContext().packageName && !isInstalled(packageName)

    /** Whether an app named [packageName] is installed (read on the IO dispatcher). */
    @JvmStatic
    suspend fun lookupFiles(packageName: String): Boolean = withContext(Dispatchers.IO) { isInstalled(packageName) }
}
