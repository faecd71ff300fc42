/*
 * Holds the duplicate-file page's state as StateFlows, each also exposed through a LiveData
 * wrapper. scan builds the groups from DuplicateFinder's digests. clean removes the selected
 * copies through CollectContinuation and then prunes the groups. The state moves 1 to 0 across a
 * scan and 2 to 4 across a clean. Both paths clear the selection and recompute empty from the
 * groups.
 */
package duplicates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.FileData
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.DuplicateFinder
import app.files.group.ItemGroup
import flow.LiveData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lanlaLor.CollectContinuation

/** The duplicate-file page's state: the groups found, the copies selected for removal, the footer state. */
class AppState : ViewModel() {
    /** Footer state: 0 list shown, 1 scanning, 2 cleaning, 4 cleaned (the page then shows its ad and closes). */
    @JvmField
    val state = MutableStateFlow(0)

    @JvmField
    val cleanState = LiveData(state)

    /** The groups of duplicate files, as the list shows them. */
    @JvmField
    val groups = MutableStateFlow<List<Any?>>(emptyList())

    @JvmField
    val progressState = LiveData(groups)

    /** The copies selected for removal (the action button is enabled while there are some). */
    @JvmField
    val selected = MutableStateFlow<List<FileData>>(emptyList())

    @JvmField
    val loadState = LiveData(selected)

    /** The same, under the name the group dialog reads it by. */
    @JvmField
    val liveData = loadState

    /** True when the scan found no duplicates (the page then shows its empty panel). */
    @JvmField
    val empty = MutableStateFlow(false)

    @JvmField
    val scanState = LiveData(empty)

    /** The page's list loading job. */
    var loadJob: Job? = null

    // The states under the names the page reads them by when it is left
    val newCardSize: LiveData<Int> get() = cleanState
    val _sharedText: LiveData<Boolean> get() = scanState

    /**
     * Looks for duplicate files with DuplicateFinder: it hands back the files that share their type and size,
     * each with the digest of its content in suffix (null where it could not be read); files of one digest
     * make a group. The groups replace the list.
     */
    suspend fun scan() {
        state.value = 1
        // Files with no digest are dropped, and a digest that only one file has is not a
        // duplicate; for example, digests a, a, b give a single group a of two files.
        val found = DuplicateFinder().findDuplicates().filter { it.suffix != null }.groupBy { it.suffix!! }
            .filterValues { it.size > 1 }.map { (md5, files) -> ItemGroup(md5, files) }
        // The selection is cleared before the new groups appear, so no copy stays selected from a
        // list that is gone.
        selected.value = emptyList()
        groups.value = found
        empty.value = found.isEmpty()
        state.value = 0
    }

    /** Removes [files] (to the recycle bin when [toRecycleBin]), then drops them from the groups. */
    fun clean(files: List<FileData>, toRecycleBin: Boolean) {
        viewModelScope.launch {
            state.value = 2
            // Any list load in progress is awaited first; join returns at once when loadJob is
            // null or already finished.
            loadJob?.join()
            // The removal gets this coroutine's continuation and either returns its result
            // directly or suspends and resumes it later.
            suspendCoroutineUninterceptedOrReturn<Any?> { CollectContinuation(toRecycleBin, files).invoke(it) }
            val removed = files.map { it.path }.toSet()
            // A group keeps only its files that were not removed, and it survives only with two or
            // more left; three copies with one removed leave a group of two, while two copies with
            // one removed drop the group.
            groups.value = groups.value.mapNotNull { group ->
                (group as? ItemGroup)?.items?.filterNot { it.path in removed }?.takeIf { it.size > 1 }?.let { ItemGroup(group.key, it) }
            }
            selected.value = emptyList()
            empty.value = groups.value.isEmpty()
            state.value = 4
        }
    }
}
