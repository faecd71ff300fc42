/*
 * Loads a category's files from MediaStore on the IO dispatcher and publishes them to the view
 * model. restoreState marks a reload as running and starts the load again.
 */
package com.dramevio.rich.filemanager.file.category

import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.analytics.eventlog.CategoryViewModel
import app.files.FileData
import app.support.createFileItem
import AppContextHolder.ResourceAccess
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the files of the shown category: those under the category's folder when it has one, otherwise
 * the shared-storage files whose MIME type starts with [CategoryViewModel.searchQuery] (all files when it is
 * empty). Publishes them, applies the selected tab and marks loading done.
 */
suspend fun CategoryViewModel.loadVideos() {
    // The category is read once, on the calling thread, before the query runs.
    val category = categoryLiveData.value
    val found = withContext(Dispatchers.IO) {
        val list = ArrayList<FileData>()
        val resolver = ResourceAccess.context().contentResolver
        val projection = arrayOf(
            MediaStore.Files.FileColumns._ID,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
        )
        val folder = category?.path
        // A folder takes priority over the MIME filter. A folder of /sdcard/DCIM matches rows
        // under /sdcard/DCIM/ at any depth. Otherwise, a query of video matches video/mp4,
        // video/webm and so on.
        val (selection, args) = when {
            !folder.isNullOrEmpty() -> "${MediaStore.Files.FileColumns.DATA} LIKE ?" to arrayOf("$folder/%")
            searchQuery.isNotEmpty() -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?" to arrayOf("$searchQuery%")
            else -> null to null
        }
        try {
            // A null cursor leaves the list empty; use closes the cursor even if reading throws.
            resolver.query(MediaStore.Files.getContentUri("external"), projection, selection, args, null)?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val mimeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                while (cursor.moveToNext()) {
                    // Rows with no path, or whose path is not a regular file on disk, are skipped.
                    val path = cursor.getString(dataColumn) ?: continue
                    val file = File(path)
                    if (!file.isFile) continue
                    list.add(createFileItem(file, false, cursor.getLong(idColumn), cursor.getString(mimeColumn)))
                }
            }
        } catch (e: SecurityException) {
            // without storage access the category stays empty
        }
        // The files are sorted by modify time, largest first.
        list.sortedByDescending { it.modify }
    }
    // These steps run back on the caller's context after withContext returns.
    allFiles.value = found
    // applyFilter runs only after allFiles holds the new list.
    applyFilter()
    // Load state 0 together with the loaded flag mark loading as done.
    mutableLoadState.value = 0
    mutableIsLoaded.value = true
}

/** Loads the category's files again (after the file list changed them). */
fun CategoryViewModel.restoreState(arg: Any?) {
    // State 1 and loaded set to false mark a reload in progress, until loadVideos resets them.
    mutableLoadState.value = 1
    mutableIsLoaded.value = false
    // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch { loadVideos() }
}
