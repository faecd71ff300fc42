/*
 * Keeps the file page's state in state flows, with the LiveData fields as read-only views of those
 * same flows. The open folder lives in listMutable as path segments. Every read goes through load,
 * which wraps one MediaSaveCoroutine run in the loading flag and then publishes the folder's
 * absolute path.
 */
package filepage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.files.FileData
import app.files.FileOps
import app.media.saver.MediaSaveCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import flow.LiveData
import app.support.StringDecoder

/** The file page's state: the open folder (as path segments, storage root first) and its entries. */
class FileViewModel : ViewModel() {
    /** The open folder as path segments ([FileOps.splitStoragePath] form). */
    val listMutable: MutableStateFlow<List<*>> = MutableStateFlow(emptyList<String>())

    /** The page mode the page was opened with (0 browse). */
    val countMutable: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Whether the folder is being read. */
    val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The entries of the open folder. */
    val files: MutableStateFlow<List<FileData>> = MutableStateFlow(emptyList())

    /** Whether the open folder has no entries (after a read). */
    val emptyMutable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Read-only views of the state, under the names the page's decompiled collectors (app.ads2.PageAdLoader) read. */
    @JvmField
    val emptyState: LiveData<Boolean> = LiveData(emptyMutable)

    @JvmField
    val loadingState: LiveData<Boolean> = LiveData(loading)

    @JvmField
    val contentState: LiveData<List<FileData>> = LiveData(files)

    /** How many entries are selected. */
    val selectedCount: MutableStateFlow<Int> = MutableStateFlow(0)

    /** Set when the page should close. */
    val closePage: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The full path of the open folder. */
    val currentPath: MutableStateFlow<String?> = MutableStateFlow(null)

    /** Whether the page should close (PageAdLoader kind 1). */
    @JvmField
    val errorState: LiveData<Boolean> = LiveData(closePage)

    /** The full path of the open folder (PageAdLoader kind 6 hands it to the ad overlay). */
    @JvmField
    val refreshState: LiveData<String?> = LiveData(currentPath)

    /** The files picked for a paste into the open folder, and whether the paste moves them. */
    @JvmField
    val pageItems: ArrayList<FileData> = ArrayList()

    /**
     * Read by paste when its coroutine runs: true moves the picked files, false copies them.
     */
    @JvmField
    var moveOnPaste: Boolean = false

    /** The read-only views of the folder's state. */
    val state: State = State(this)

    class State(private val owner: FileViewModel) {
        /** The open folder as path segments. */
        val list: MutableStateFlow<List<*>>
            get() = owner.listMutable
    }

    /** The storage root the page started from (the first path segment). */
    val rootPath: String?
        get() = listMutable.value.firstOrNull()?.toString()

    /**
     * The read started by loadPages, kept so the next call can cancel it.
     */
    private var loadJob: Job? = null

    /** Reads the folder at [list] (path segments; the open folder when null) into [files]. */
    fun loadPages(list: List<*>?) {
        loadJob?.cancel()
        // A null list reads the open folder; listMutable itself is not changed here.
        loadJob = viewModelScope.launch { load(list ?: listMutable.value) }
    }

    /** Reads the open folder. */
    suspend fun loadFiles() {
        // Runs in the caller's coroutine, outside loadJob, so loadPages does not cancel it.
        load(listMutable.value)
    }

    /** Reads the open folder again. */
    fun refresh() {
        loadPages(listMutable.value)
    }

    /** Goes to the parent folder; false at the storage root. */
    suspend fun navigateUp(): Boolean {
        val segments = listMutable.value
        // With zero or one segment (only the storage root), nothing changes.
        if (segments.size <= 1) return false
        // a folder is a separator segment and its name ([FileOps.splitStoragePath])
        val up = segments.dropLast(2)
        // Set before the read, so collectors see the new folder while it loads; for example,
        // [root, separator, DCIM] becomes [root].
        listMutable.value = up
        load(up)
        return true
    }

    /** Opens the folder entry [item] (a [FileData]) of the open folder. */
    fun openDirectory(item: Any?) {
        val data = item as? FileData ?: return
        // Adds two segments, the decoded separator and the entry's name, which keeps the
        // separator-and-name pairs that navigateUp drops.
        val path = listMutable.value + listOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), data.name)
        listMutable.value = path
        loadPages(path)
    }

    /** A file operation finished: reads the folder again. */
    fun onFileDone(item: Any?): Any? {
        refresh()
        return Unit
    }

    /** Copies (or moves) [pageItems] into the open folder, then reads it again and clears the pick. */
    fun paste() {
        // Takes a copy, so the paste works on the picks as they are now; nothing is launched when
        // none are picked.
        val picked = pageItems.toList()
        if (picked.isEmpty()) return
        // The target is fixed now, so the paste and the later read both use this folder even if
        // the page navigates meanwhile.
        val target = listMutable.value.map { it.toString() }
        viewModelScope.launch {
            loading.value = true
            // loading is reset even when pasteInto throws; the throw then skips clearing the picks
            // and the reread.
            try {
                FileOps.pasteInto(picked, {}, target, moveOnPaste)
            } finally {
                loading.value = false
            }
            pageItems.clear()
            load(target)
        }
    }

    /** Reads the folder at [segments] with the first commit's folder read (MediaSaveCoroutine kind 8). */
    private suspend fun load(segments: List<*>) {
        // loading stays true for the whole read and is reset in finally, also on failure or
        // cancellation.
        loading.value = true
        try {
            MediaSaveCoroutine(segments, this, null, 8).invoke(null)
            // Set only when the read returns normally; empty segments give null, otherwise the
            // segments joined by FileOps.joinPaths as an absolute path.
            currentPath.value = if (segments.isEmpty()) null else FileOps.joinPaths(segments.map { it.toString() }).absolutePath
        } finally {
            loading.value = false
        }
    }
}
