/*
 * Runs deletions for the delete dialogs on the IO dispatcher and hands recycle-bin rows to the
 * shared repository.
 */
package files

import app.files.FileData
import app.files.PageFileCollector
import app.trash.TrashFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** File operations of the delete dialogs (app.actions.ItemSelectFragment). */
object FileOperations {

    /**
     * Deletes [items] on the IO dispatcher ([PageFileCollector]); with [useRecycleBin] each file is first
     * copied into the recycle bin. [onProgress] hears the index of each file before it goes.
     * Gives (recycle-bin entries, deleted files).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun delete(
        items: List<FileData>,
        onProgress: suspend (Int) -> Unit,
        useRecycleBin: Boolean,
    ): Pair<List<TrashFile>, List<FileData>> {
        // On the JVM a one-argument suspend function is a two-argument function with the
        // continuation last, the shape PageFileCollector takes.
        val block = PageFileCollector(items, onProgress as Function2<Any?, Any?, Any?>, useRecycleBin, null)
            as suspend CoroutineScope.() -> Any?
        val result = withContext(Dispatchers.IO, block) as Pair<List<FileData>, List<TrashFile>>
        // The block's pair comes back as (deleted files, recycle-bin entries) and is swapped to
        // match the declared order.
        return Pair(result.second, result.first)
    }
}

/** The recycle-bin table, for Kotlin callers that use it without an instance. */
object RecycleRepository {
    suspend fun insertAll(items: List<TrashFile>) {
        app.database.Repository.EMPTY.insertAll(items)
    }
}
