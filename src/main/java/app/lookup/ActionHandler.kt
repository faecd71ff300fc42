/*
 * Builds a list of AppInfo entries for installed packages in three passes: a whitelist filter
 * driven by the two whitelist flags, an optional filter on applicationInfo flags, and a conversion
 * to label, package name, uid and update time. Each whitelist lookup runs on Dispatchers.IO, one
 * package at a time, so load must be called from a coroutine.
 */
package app.lookup

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import app.sidechannel.AppState
import com.dramevio.rich.filemanager.RichApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionHandler(
    private val checkWhitelist: Boolean,
    private val skipWhitelisted: Boolean,
    private val skipSystemApps: Boolean
) {
    /**
     * Entries come back in the order getInstalledPackages gave them; an empty package list yields
     * an empty result.
     */
    suspend fun load(): List<AppInfo> {
        val context = RichApp.appContext
        val pm = context.packageManager
        val apps = pm.getInstalledPackages(PackageManager.GET_META_DATA)
        val filtered = ArrayList<PackageInfo>()
        for (app in apps) {
            // Skip our own app
            if (app.packageName == RichApp.appContext.packageName) continue

            // If whitelist checks are requested
            if (checkWhitelist && skipWhitelisted) {
                // Only add non-whitelisted apps
                if (!withContext(Dispatchers.IO) { AppState.isAppWhitelisted(app.packageName) }) {
                    filtered.add(app)
                }
            } else if (skipWhitelisted) {
                // Add non-whitelisted apps, and whitelisted ones that are in KeptApps
                val whitelisted = withContext(Dispatchers.IO) { AppState.isAppWhitelisted(app.packageName) }
                if (!whitelisted || KeptApps.packageNames.contains(app.packageName)) {
                    filtered.add(app)
                }
            } else {
                // Neither checking nor skipping whitelist, add all
                filtered.add(app)
            }
        }
        val tagList = ArrayList<PackageInfo>()
        for (app in filtered) {
            if (skipSystemApps) {
                // Drop apps without application info and stopped apps (flag 0x200000)
                if (app.applicationInfo == null || ((app.applicationInfo!!.flags and 0x200000) != 0)) {
                    continue
                }
            }
            tagList.add(app)
        }
        val resultList = ArrayList<AppInfo>()

        tagList.forEach { app ->
            val label = app.applicationInfo?.loadLabel(pm)?.toString()

            val appInfo = AppInfo(
                label.toString(),
                app.packageName
            )
            appInfo.lastUpdateTime = app.lastUpdateTime
            // A package without applicationInfo gets uid 0.
            appInfo.uid = app.applicationInfo?.uid ?: 0
            resultList.add(appInfo)
        }

        return resultList
    }
}
