/*
 * Asks the storage stats service for one app's cache size on the default storage volume. A nonzero
 * size becomes a tree row; a zero size gives null.
 */
package app.storage

import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager
import app.lookup.AppInfo
import app.tree.RowModels

class CacheSizeQuery(
    val statsManager: StorageStatsManager,
    val request: AppInfo,
) {
    fun invoke(): app.tree.Child? {
        return try {
            val stats = statsManager.queryStatsForUid(StorageManager.UUID_DEFAULT, request.uid)
            if (stats.cacheBytes != 0L) {
                val name = request.name.toString()
                RowModels.Child(name, request.packageName, stats.cacheBytes, false, request.packageName)
            } else {
                null
            }
        } catch (_: Exception) {
            null
        }
    }
}
