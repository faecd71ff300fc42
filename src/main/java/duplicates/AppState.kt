package duplicates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.FileData
import app.files.FileOps
import app.files.group.ItemGroup
import flow.LiveData
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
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
     * Looks for duplicate files: the media files (FileOps' query, every file: an empty selection) that
     * share their type and size (the candidates DuplicateFinder buckets) and, within those, their content.
     * Each group lists its files; the groups replace the list.
     */
    suspend fun scan() {
        state.value = 1
        val files = (FileOps.cleanUpSuspend(FileOps.describeEntries(null)) as? List<*>).orEmpty().filterIsInstance<FileData>()
        val found = withContext(Dispatchers.IO) {
            files.groupBy { it.mimeType + it.size }.values.filter { it.size > 1 }.flatMap(::sameContent)
                .map { ItemGroup(it.first().path, it) }
        }
        selected.value = emptyList()
        groups.value = found
        empty.value = found.isEmpty()
        state.value = 0
    }

    /** Selects the copies of a group (every file but the first, which is kept), or clears them if they are selected. */
    fun toggleGroup(files: List<FileData>) {
        val copies = files.drop(1)
        val current = selected.value
        selected.value = if (copies.isNotEmpty() && current.containsAll(copies)) current - copies.toSet() else (current + copies).distinct()
    }

    /** Removes [files] (to the recycle bin when [toRecycleBin]), then drops them from the groups. */
    fun clean(files: List<FileData>, toRecycleBin: Boolean) {
        viewModelScope.launch {
            state.value = 2
            loadJob?.join()
            suspendCoroutineUninterceptedOrReturn<Any?> { CollectContinuation(toRecycleBin, files).invoke(it) }
            val removed = files.map { it.path }.toSet()
            groups.value = groups.value.mapNotNull { group ->
                (group as? ItemGroup)?.items?.filterNot { it.path in removed }?.takeIf { it.size > 1 }?.let { ItemGroup(group.key, it) }
            }
            selected.value = emptyList()
            empty.value = groups.value.isEmpty()
            state.value = 4
        }
    }
}

/** The files of [candidates] (of one size) grouped by equal content; groups of one file are left out. */
private fun sameContent(candidates: List<FileData>): List<List<FileData>> {
    val groups = ArrayList<MutableList<FileData>>()
    for (file in candidates) {
        val group = groups.firstOrNull { sameBytes(File(it[0].path), File(file.path)) }
        if (group != null) group.add(file) else groups.add(mutableListOf(file))
    }
    return groups.filter { it.size > 1 }
}

private fun sameBytes(a: File, b: File): Boolean = try {
    a.inputStream().buffered().use { x ->
        b.inputStream().buffered().use { y ->
            var same = true
            while (same) {
                val c = x.read()
                same = c == y.read()
                if (c == -1) break
            }
            same
        }
    }
} catch (e: java.io.IOException) {
    false
}
