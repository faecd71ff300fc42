package tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR

import android.os.Environment
import android.provider.MediaStore
import AppContextHolder.ResourceAccess
import app.filemanager.task.ActionHandler
import app.files.DirectoryListing
import app.files.FileItem
import app.support.createFileItem
import app.tree.Child
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The junk scan started by [StorageScanner.startScan]: it gathers the apps' cache folders, the
 * leftover files (installers, logs, temporary files) and the empty folders, then hands them to
 * the row builder, which publishes the rows and the scan state on the scanner.
 */
class JunkScanTask(
    private val scanner: StorageScanner,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val caches = withContext(Dispatchers.IO) { appCaches() }
        val files = withContext(Dispatchers.IO) { junkFiles() }
        val emptyFolders = withContext(Dispatchers.IO) {
            DirectoryListing(Environment.getExternalStorageDirectory()).filterNotNull().map {
                Child(it.name, it.path, 0L, isInstalled = false, packageName = null, headerType = 4)
            }
        }
        ActionHandler().runScan(scanner, caches, files, emptyFolders)
    }

    // The cache folder each installed app keeps on the shared storage, when it holds anything.
    private fun appCaches(): List<Child> {
        val context = ResourceAccess.getContext()
        val pm = context.packageManager
        val dataDir = File(Environment.getExternalStorageDirectory(), "Android/data")
        val result = ArrayList<Child>()
        for (app in pm.getInstalledApplications(0)) {
            if (app.packageName == context.packageName) continue
            val cacheDir = File(File(dataDir, app.packageName), "cache")
            val size = folderSize(cacheDir)
            if (size <= 0L) continue
            val label = app.loadLabel(pm).toString()
            result.add(Child(label, cacheDir.path, size, isInstalled = true, packageName = app.packageName, headerType = 0))
        }
        return result
    }

    // Installer packages, logs and temporary files found by the media store.
    private fun junkFiles(): List<FileItem> {
        val context = ResourceAccess.getContext()
        val suffixes = listOf("%.apk", "%.xapk", "%.apks", "%.apkm", "%.log", "%.tmp", "%.temp", "%.bak")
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
                if (file.isFile) result.add(createFileItem(file))
            }
        }
        return result
    }

    private fun folderSize(dir: File): Long =
        if (dir.isDirectory) dir.walkTopDown().filter { it.isFile }.sumOf { it.length() } else 0L
}
