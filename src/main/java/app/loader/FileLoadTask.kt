/*
 * Chooses the rename routine by item count. Exactly one item goes through renameDuplicateSuspend,
 * and any other count, zero included, goes through renameWithIndexSuspend. Both routines fill the
 * same map, which becomes the coroutine's result.
 */
package app.loader

import app.files.FileData
import app.files.FileOps
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of the rename dialog (app.actions.RenameFragment.submitRename, [kind] 8): renames [items] to
 * [name] (several items: name, name_1, name_2, ... per type, extensions kept), reporting each index to
 * [progress]. Gives the renamed entries by id (id -> renamed FileData).
 */
class FileLoadTask(
    private val items: List<FileData>,
    private val name: String?,
    private val progress: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // progress must really be a suspend (Int) -> Unit; anything else throws ClassCastException
        // here, before any file is renamed.
        val onProgress = progress as suspend (Int) -> Unit
        // LinkedHashMap keeps the entries in the order the rename routines add them.
        val renamed = LinkedHashMap<Long, FileData>()
        if (items.size == 1) {
            FileOps.renameDuplicateSuspend(items[0], name, onProgress, renamed)
        } else {
            FileOps.renameWithIndexSuspend(items, name, onProgress, renamed)
        }
        return renamed
    }
}
