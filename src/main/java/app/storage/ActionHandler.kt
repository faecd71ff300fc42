package app.storage

import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager
import app.support.StringDecoder
import app.volumes.StorageVolumes
import com.dramevio.rich.filemanager.RichApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

// Loads the stats of every storage volume in parallel and merges the results into one list.
suspend fun CoroutineScope.collectStorageStats(): Any {
    if (!hasAllFilesAccess()) return emptyList<Unit>()
    val manager = RichApp.appContext
        .getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as StorageStatsManager
    val volumes = StorageVolumes.load(true, false, false)
    return volumes.map { volume ->
        async {
            val uuid = StorageManager.UUID_DEFAULT
            val total = manager.getTotalBytes(uuid)
            val used = total - manager.getFreeBytes(uuid)
            volume.statsKey(formatFileSize(used, total), total)
        }
    }.awaitAll().flatten()
}

/** Used and total bytes as the text shown for a volume ("used / total"). */
private fun formatFileSize(used: Long, total: Long): String =
    app.util.AppUtils.formatFileSize(used) + " / " + app.util.AppUtils.formatFileSize(total)

/** The rows of one volume: its label, the usage text and the total bytes. */
private fun android.os.storage.StorageVolume.statsKey(text: String, total: Long): List<Triple<String, String, Long>> =
    listOf(Triple(getDescription(RichApp.appContext), text, total))
