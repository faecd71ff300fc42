/*
 * Runs one junk scan as a suspend function object: three lookups run on the IO dispatcher, and
 * their lists are handed to ActionHandler.runScan back on the caller's dispatcher. Each lookup
 * finishes before the next starts, so the scan takes the sum of their times. The scanner passed in
 * is the only state shared with the row builder.
 */
package tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR

import android.app.usage.StorageStatsManager
import android.provider.MediaStore
import AppContextHolder.ResourceAccess
import app.filemanager.task.ActionHandler
import app.files.FileItem
import app.lookup.ActionHandler as InstalledApps
import app.storage.CacheSizeQuery
import app.support.createFileItem
import app.tree.Child
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.CacheRecord
import java.io.File

/**
 * The junk scan started by [StorageScanner.startScan]: it gathers the installed apps' caches (app.lookup's
 * ActionHandler, CacheSizeQuery), the leftover files (installers, logs, temporary files) and the app data
 * left by removed apps (CacheRecord 0: app.storage.AdOverlayController's three sources from Android 11, else
 * collectFiles), then hands them to the row builder, which publishes the rows and the scan state on the scanner.
 */
class JunkScanTask(
    private val scanner: StorageScanner,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val caches = withContext(Dispatchers.IO) { appCaches() }
        val files = withContext(Dispatchers.IO) { junkFiles() }
        @Suppress("UNCHECKED_CAST")
        val leftovers = withContext(Dispatchers.IO, CacheRecord(2, null, 0) as suspend CoroutineScope.() -> Any?) as List<Child>?
        ActionHandler().runScan(scanner, caches, files, leftovers)
    }

    // The cache of each installed app, where it holds anything.
    private suspend fun appCaches(): List<Child> {
        val stats = ResourceAccess.getContext().getSystemService(StorageStatsManager::class.java)
        // mapNotNull drops the apps for which CacheSizeQuery returns null.
        return InstalledApps(false, false, false).load().mapNotNull { CacheSizeQuery(stats, it).invoke() }
    }

    // Installer packages, logs and temporary files found by the media store.
    private fun junkFiles(): List<FileItem> {
        val context = ResourceAccess.getContext()
        val suffixes = listOf("%.apk", "%.xapk", "%.apks", "%.apkm", "%.log", "%.tmp", "%.temp", "%.bak")
        // Builds one "_data LIKE ?" per suffix, joined by OR, so the eight placeholders line up
        // with the eight arguments in order; "%.log" matches any path ending in .log, and SQLite's
        // LIKE ignores ASCII case, so ".LOG" matches too.
        val selection = suffixes.joinToString(" OR ") { MediaStore.MediaColumns.DATA + " LIKE ?" }
        val result = ArrayList<FileItem>()
        context.contentResolver.query(
            MediaStore.Files.getContentUri("external"),
            arrayOf(MediaStore.MediaColumns.DATA),
            selection,
            suffixes.toTypedArray(),
            null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val path = cursor.getString(0) ?: continue
                val file = File(path)
                // Rows without a path are skipped, and isFile drops directories and files that are
                // gone since indexing.
                if (file.isFile) result.add(createFileItem(file))
            }
        }
        return result
    }
}
