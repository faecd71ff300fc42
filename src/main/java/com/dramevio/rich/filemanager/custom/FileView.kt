package com.dramevio.rich.filemanager.custom

import app.actions.ItemSelectFragment
import app.actions.RenameFragment
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.clean.intent.BundleFactory
import callback.ActionCallback
import callbacks.Continuation2
import callbacks.OnClickListener
import app.filebrowser.FileBrowserFragment
import app.filebrowser.newInstance
import com.dramevio.rich.filemanager.R
import app.ui.binding.FileViewBinding
import ui.decoration.GridSpacingDecoration
import kotlin.Pair
import app.filemanager.ui.FileListAdapter
import app.files.FileData
import app.file.extra.FileMoreExtra
import app.sort.ui.SortOptionsFragment
import app.sort.ui.createCallback
import app.sort.ui.doneCallback
import app.storage.PrefsStore as PreferenceDelegate
import app.profile.ProfileSharer
import sorting.insert
import app.support.StringDecoder

class FileView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0) {

    var mode = false

    var onDone: (Any?) -> Any? = ActionCallback { }
    var directoryClick: (Any?) -> Any? = ActionCallback { }
    var onEditStatusChangedListener: (Boolean) -> Any? = ActionCallback { }
    var onCreateDone: (Any?) -> Any? = ActionCallback { }

    private val binding = FileViewBinding.inflate(LayoutInflater.from(context), this, true)
    /** The row binding, for the selection callback in ViewUpdateFunction. */
    fun itemBinding() = binding

    var onSelectStatusChangedListener: OnClickListener = OnClickListener { _, _, _, _ -> }
    var onFileSelectedStatusChangedListener: Continuation2 = Continuation2 { _, _ -> }
    var onSelectIntervalChangedListener: (Any?) -> Any? = ActionCallback { }

    // The adapter reports its events back through this view's listeners.
    val adapter = FileListAdapter().apply {
        onDirectoryClick = { directoryClick(it) }
        onEditStatusChanged = { onEditStatusChangedListener.run() }
        onFileSelectedStatusChanged = { file, selected -> onFileSelectedStatusChangedListener.resume(file, selected) }
        onSelectIntervalChanged = { onSelectIntervalChangedListener(it) }
        diffUpdater = { selectedMode, selectionCount, total, filtered ->
            onSelectStatusChangedListener.onClick(selectedMode, selectionCount, total, filtered)
        }
        onDoneClick = java.lang.ref.WeakReference(this@FileView).let { view -> { view.get()?.onDone?.invoke(null) } }
    }

    init {
        binding.qc.apply {
            setHasFixedSize(true)
            addItemDecoration(GridSpacingDecoration(3))
            adapter = this@FileView.adapter
        }
        binding.cd.apply {
            this.itemIconTintList = null
            setOnApplyWindowInsetsListener(null)
            setOnItemSelectedListener {
                when (it.itemId) {
                    R.id.of -> {
                        val context2 = this@FileView.context
                        val selectedFiles2 = selectedFiles
                        val selectedDirectoryCount2 = selectedDirectoryCount
                        val fragmentManager2 = fragmentManager
                        sizeCache.startShare(context2, selectedFiles2, null, selectedDirectoryCount2, fragmentManager2)
                        return@setOnItemSelectedListener true
                    }
                    R.id.oe -> {
                        val selectedFiles3 = selectedFiles
                        val list3 = adapter
                        val renameFragment = RenameFragment().apply {
                            setArguments(BundleFactory.create(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedFiles3)))
                            resultCallback = ActionCallback(list3::renameItems)
                        }
                        renameFragment.showFragment(fragmentManager)
                        return@setOnItemSelectedListener true
                    }

                    R.id.od -> {
                        val selectedFiles = selectedFiles
                        val callback = ActionCallback {
                            onDone.run()
                        }
                        FileBrowserFragment.newInstance({ selectedFiles }, callback, onCreateDone).showFragment(fragmentManager)
                        return@setOnItemSelectedListener true
                    }
                    R.id.ob -> {
                        val selectedFiles2 = selectedFiles
                        val list2 = adapter
                        val itemSelectFragment = ItemSelectFragment().apply {
                            setArguments(BundleFactory.create(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedFiles2)))
                            selectCallback = list2::replaceFile
                        }
                        itemSelectFragment.showFragment(fragmentManager)
                        return@setOnItemSelectedListener true
                    }

                    R.id.oc -> {
                        val files = selectedFiles
                        val nothing = ActionCallback {
                            onEditStatusChangedListener.run()
                        }
                        val createDone = onCreateDone
                        val sortOptionsFragment = SortOptionsFragment().apply {
                            setArguments(BundleFactory.create(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), FileMoreExtra(files, 0))))
                            createCallback = createDone
                            doneCallback = nothing
                        }
                        sortOptionsFragment.showFragment(fragmentManager)
                        return@setOnItemSelectedListener true
                    }

                    else -> return@setOnItemSelectedListener true
                }
            }
        }
    }


    private val fragmentManager
        get() = (context as FragmentActivity).supportFragmentManager

    // Selects every item between the lowest and the highest selected position.
    fun reorderSelectedFiles() {
        val adapter = adapter
        val selectedPositions = adapter.selectedPositions
        if (selectedPositions.size < 2) {
            return
        }
        adapter.submitItems(adapter.allItems.mapIndexed { i, o ->
            if (i in selectedPositions.min()..selectedPositions.max()) {
                adapter.checkItem(i, o)
            } else {
                o
            }
        }, false)
        adapter.diffUpdater(adapter.selectedMode(), adapter.selectionCount(), adapter.filterItems.size, adapter.countFiltered())
    }

    fun addFileItem(fileData: FileData?) {
        val adapter = adapter
        if (fileData == null) {
            return
        }
        adapter.submitItems(FileListAdapter.filterFileItems(adapter.allItems).toMutableList().apply {
            add(fileData.copy(isEditMode = adapter.isEditMode))
        }, false)
    }

    fun updateSelectionState() {
        val adapter = adapter
        val allItems = adapter.allItems
        val items = if (adapter.selectionCount() == adapter.countFiltered()) {
            allItems.mapIndexed { i, o ->
                (o as? FileData)?.takeIf {
                    it.isSelected
                }?.copy(isSelected = false)?.apply {
                    adapter.toggleSelection(i, this)
                } ?: o
            }
        } else {
            allItems.mapIndexed { i, o ->
                adapter.checkItem(i, o)
            }
        }
        adapter.submitItems(items, false)
        adapter.diffUpdater(adapter.selectedMode(), adapter.selectionCount(), adapter.filterItems.size, adapter.countFiltered())
    }

    val selectedDirectoryCount: Int get() = adapter.checkedCount

    val selectedFiles: List<FileData> get() = adapter.filterItems.toList()

    fun showFiles(
        files: List<FileData>?,
        sortValue: String? = null,
        modeValue: String? = null,
        destIndex: Int? = null,
    ) {
        val sort: Int by PreferenceDelegate(0, 0, sortValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val mode: Int by PreferenceDelegate(0, 0, modeValue ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val adapter = adapter
        adapter.currentSortRule = sort
        adapter.selectionMode = mode
        adapter.updateItems(files?.insert(destIndex, adapter))
    }

    // Listener setters for the pages (Kotlin callers cannot use the properties' JVM setters); each
    // page's listener gets what the event is about.
    /** [listener] gets whether the list is in edit (selection) mode. */
    @JvmName("applyOnEditStatusChangedListener")
    fun setOnEditStatusChangedListener(listener: (Boolean) -> Any?) {
        onEditStatusChangedListener = listener
    }

    /** [listener] gets the first and the last selected position ((0, 0) while fewer than two are selected). */
    @JvmName("applyOnSelectIntervalChangedListener")
    fun setOnSelectIntervalChangedListener(listener: (kotlin.Pair<Int, Int>) -> Any?) {
        onSelectIntervalChangedListener = { listener(selectedInterval()) }
    }

    private fun selectedInterval(): kotlin.Pair<Int, Int> {
        val positions = adapter.selectedPositions
        return if (positions.size < 2) kotlin.Pair(0, 0) else kotlin.Pair(positions.min(), positions.max())
    }

    @JvmName("applyOnSelectStatusChangedListener")
    fun setOnSelectStatusChangedListener(listener: (Any?, Any?, Any?, Any?) -> Any?) {
        onSelectStatusChangedListener = OnClickListener { mode, selected, total, filtered -> listener(mode, selected, total, filtered) }
    }

    /** [listener] gets whether every row that can be selected is selected. */
    @JvmName("applyOnAllSelectedChangedListener")
    fun setOnSelectStatusChangedListener(listener: (Boolean) -> Any?) {
        onSelectStatusChangedListener = OnClickListener { _, _, _, _ -> listener(isAllSelected()) }
    }

    /** [listener] gets each file whose selection changed and whether it is now selected. */
    fun setOnFileSelectedStatusChangedListener(listener: (Any?, Any?) -> Any?) {
        onFileSelectedStatusChangedListener = Continuation2 { file, selected -> listener(file, selected) }
    }

    @JvmName("applyOnDone")
    fun setOnDone(listener: (Any?) -> Any?) {
        onDone = ActionCallback { listener(selectedFiles) }
    }

    /** Whether the view waits for its list (DeferredAction kind 2 clears it before reloading). */
    @JvmField
    var loading = false

    /** Shows a list again: the one given, or the items the adapter already holds. */
    inner class ListLoader {
        fun load(list: Any?) {
            adapter.updateItems(list as? List<*> ?: adapter.allItems)
        }
    }

    @JvmField
    val loader = ListLoader()

    // What the category page calls on the view
    /** Opens a folder row through [listener] (the row's file). */
    @JvmName("applyDirectoryClick")
    fun setDirectoryClick(listener: (FileData) -> Unit) {
        directoryClick = ActionCallback { (it as? FileData)?.let(listener) }
    }

    /** Shows [files] with the saved sort order. */
    fun setData(files: List<FileData>?) = showFiles(files)

    fun getSelectedList(): List<FileData> = selectedFiles

    /** Whether every row that can be selected is. */
    fun isAllSelected(): Boolean = adapter.countFiltered() > 0 && adapter.selectionCount() == adapter.countFiltered()

    /** Selects every row, or clears the selection. */
    fun setAllSelected(select: Boolean) {
        if (select != isAllSelected()) updateSelectionState()
    }

    // The view's own calls of its listeners: the edit-status one gets whether the list is in edit mode,
    // the others nothing.
    @JvmName("runWithEditMode")
    private fun ((Boolean) -> Any?).run() {
        invoke(adapter.isEditMode)
    }

    private fun ((Any?) -> Any?).run() {
        invoke(null)
    }

    companion object {
        val sizeCache = ProfileSharer(16)
    }
}

/** The four-value selection report on the listener property (declared as the view's OnClickListener). */
private fun android.view.View.OnClickListener.onClick(mode: Any?, selected: Any?, total: Any?, filtered: Any?) {
    (this as? OnClickListener)?.onClick(mode, selected, total, filtered)
}

// FileData copies and reads under the names this view's lines use
private val FileData.isSelected: Boolean get() = selected

private fun FileData.copy(isEditMode: Boolean = editMode, isSelected: Boolean = selected): FileData =
    copy(editMode = isEditMode, selected = isSelected)

/** Runs a callback of this view that is given nothing (its one argument is unused). */
private fun ActionCallback.run() {
    invoke(null)
}


// The adapter's event callbacks under the names this view sets them by
private var FileListAdapter.onFileSelectedStatusChanged: (Any?, Any?) -> Any?
    get() = onItemToggled
    set(value) { onItemToggled = value }

private var FileListAdapter.onSelectIntervalChanged: (Any?) -> Any?
    get() = { onMultiSelectChanged.invoke(it) }
    set(value) { onMultiSelectChanged = ActionCallback { value(it) } }

private var FileListAdapter.onEditStatusChanged: (Any?) -> Any?
    get() = { onBusyChanged.invoke(it) }
    set(value) { onBusyChanged = ActionCallback { value(it) } }

private var FileListAdapter.onDirectoryClick: (Any?) -> Any?
    get() = { onListChanged.invoke(it) }
    set(value) { onListChanged = ActionCallback { value(it) } }

/** The delete dialog's result callback under the name this view sets it by: it gets the deleted files. */
private var ItemSelectFragment.selectCallback: (Any?) -> Any?
    get() = onSelectionChanged
    set(value) { onSelectionChanged = { value(it) } }

/** Drops the files the delete dialog reports deleted from the list. */
private fun FileListAdapter.replaceFile(result: Any?) {
    val deleted = (result as? List<*>)?.filterIsInstance<FileData>()?.map { it.path }?.toSet() ?: return
    submitItems(allItems.filterNot { it is FileData && it.path in deleted }, false)
}

/** The list's done action, kept for each adapter (the adapter in the tree has no done row that calls it); it holds its view weakly, so the entry goes with the adapter. */
private val doneClicks = java.util.WeakHashMap<FileListAdapter, (Any?) -> Any?>()

private var FileListAdapter.onDoneClick: (Any?) -> Any?
    get() = doneClicks[this] ?: { Unit }
    set(value) { doneClicks[this] = value }

/** Puts the files the rename dialog reports renamed (id -> renamed file) in place of their rows. */
private fun FileListAdapter.renameItems(result: Any?): Any? {
    val renamed = result as? Map<*, *> ?: return Unit
    submitItems(allItems.map { row -> (row as? FileData)?.let { renamed[it.id] as? FileData } ?: row }, false)
    return Unit
}
