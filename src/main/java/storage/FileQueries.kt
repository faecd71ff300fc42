/*
 * Lists the folders beside the app's own external data folder, on the IO dispatcher.
 */
package storage

import AppContextHolder.ResourceAccess
import app.files.FileData
import app.support.createFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Source 2 of the left-over app data scan (CacheRecord, for app.storage.AdOverlayController): the app-data
 * folders of the external storage, one per package, found beside the app's own external files folder.
 */
object FileQueries {
    @JvmStatic
    suspend fun query(): List<FileData> = withContext(Dispatchers.IO) {
        // Two parent hops go from .../Android/data/<own package>/files to .../Android/data;
        // missing storage or an unreadable folder gives null, and so an empty list.
        val appFolders = ResourceAccess.getContext().getExternalFilesDir(null)?.parentFile?.parentFile
        appFolders?.listFiles { file -> file.isDirectory }.orEmpty().map { createFileItem(it) }
    }
}
