/*
 * Drives a RecyclerView list of files with ad entries mixed in, and keeps a separate record of
 * which files the user has selected. Every change builds a new list from allItems and passes it to
 * submitItems or submitList, while items, selectedPositions and checkedCount track the selection
 * beside it: toggleSelection adds to or removes from those three, and clearSelection empties them.
 * selectSingle puts the list into edit mode, updateItem and checkItem change single entries, and
 * restoreSelection and retainSelected always finish through clearSelection. selectSingle and
 * updateItem then report the new counts through diffUpdater.
 */
package app.filemanager.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import allaTia.ListBinding
import binding.ViewModelLazy
import callback.ActionCallback
import com.dramevio.rich.filemanager.R
import fileholder.ListHolder
import app.files.FileData
import app.installer.SwitchFunction
import app.ui.PhotoListListener
import app.ads.list.ListAdData
import app.ads.list.ListAdViewHolder
import app.support.StringDecoder
import app.util.dispatch.IntervalTimer
import app.util.AppUtils
import views.ViewFinder

/**
 * 文件列表适配器
 */
class FileListAdapter : PhotoListListener() {

    // The selected files
    override val items: ArrayList<FileData> = ArrayList()
    /**
     * Counts only selected files whose fileType is 0, so it can be lower than items.size;
     * toggleSelection raises and lowers it and clearSelection sets it back to 0.
     */
    var checkedCount = 0

    var filterLevel: Int? = null
    /**
     * Values outside 0..5 make compareItems return 0 for every pair, and because sortedWith is
     * stable, reorderItems then keeps the input order.
     */
    var sortOrder: Int = 0 // 0=名称正序, 1=名称倒序, 2=大小升序, 3=大小降序, 4=时间升序, 5=时间降序

    var mode: Int = 0
    /**
     * Set true by selectSingle and false by clearSelection; isEditMode reads it.
     */
    var updating = false
    var selectable = false

    var onListChanged: ActionCallback = IntervalTimer(13)
    var onBusyChanged: ActionCallback = IntervalTimer(8)
    /**
     * Holds the adapter positions of selected entries. Because the list holds Int values,
     * remove(position) removes the first entry equal to that position, not the entry at that
     * index.
     */
    val selectedPositions: ArrayList<Int> = ArrayList()
    /**
     * Receives, in order, the mode, the number of matching files in the whole list, the number of
     * selected files and the number of selected files that match filterLevel.
     */
    var diffUpdater: (Any?, Any?, Any?, Any?) -> Any? = QuadFunction(0)
    var onItemToggled: (Any?, Any?) -> Any? = SwitchFunction(10)
    var onMultiSelectChanged: ActionCallback = IntervalTimer(8)
    var onFilterApplied: ActionCallback = IntervalTimer(2)

    /**
     * View type 23 is what getItemViewType returns for any entry that is not a FileData, so it
     * gets the ad holder. Every other type gets a file row whose four child views must all be
     * found. The holder receives the value selectable has at creation time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return if (viewType == 23) {
            val binding = ListBinding.inflate(LayoutInflater.from(parent.context), parent)
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ListAdViewHolder(binding)
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.bz, parent, false)
            // missingId always names the view currently being looked up, so when a lookup returns
            // null the exception below carries that view's resource name.
            var missingId = R.id.jk
            val firstImage = ViewFinder.findView(view, R.id.jk) as AppCompatImageView?
            if (firstImage != null) {
                missingId = R.id.jn
                val secondImage = ViewFinder.findView(view, R.id.jn) as AppCompatImageView?
                if (secondImage != null) {
                    missingId = R.id.ul
                    val firstText = ViewFinder.findView(view, R.id.ul) as AppCompatTextView?
                    if (firstText != null) {
                        missingId = R.id.v3
                        val secondText =
                            ViewFinder.findView(view, R.id.v3) as AppCompatTextView?
                        if (secondText != null) {
                            val listBinding = ViewModelLazy(
                                view as ConstraintLayout,
                                firstImage,
                                secondImage,
                                firstText,
                                secondText,
                                1
                            )
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            return ListHolder(listBinding, selectable)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
    }

    /**
     * The file is taken from allItems at holder.getKey(). If that entry is not a FileData, the
     * thumbnail and file binding are skipped, but the click listeners are still attached.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val itemView = holder.itemView
        if (holder is ListHolder) {
            val binding = holder.binding
            val any = allItems.getOrNull(holder.getKey())
            val fileData = if (any is FileData) any else null
            if (fileData != null) {
                val thumbnailView = binding.thumbnail as AppCompatImageView
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                AppUtils.loadThumbnail(thumbnailView, fileData)
                holder.bindFile(fileData)
            }
            // The row and its checkbox get the same adapter and holder, with 0 as the last
            // argument for the row and 1 for the checkbox.
            itemView.setOnClickListener(ActionClickListener(this, holder, 0))
            (binding.checkbox as AppCompatImageView).setOnClickListener(
                ActionClickListener(
                    this,
                    holder,
                    1
                )
            )
            itemView.setOnLongClickListener(LongClickListener(this, holder))
        } else if (holder is ListAdViewHolder) {
            holder.bind(allItems)
        }
    }

    /**
     * The payload is cast to match the holder, so a payload of any other type throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, payload: Any) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (holder is ListHolder) {
            holder.bindFile(payload as FileData)
        } else if (holder is ListAdViewHolder) {
            holder.showAd(payload as ListAdData)
        }
    }

    // self-filter create an parameter copy of submitted list
    fun submitItems(files: List<*>?, commitImmediately: Boolean) {
        // A null input stays null. Otherwise filterFileItems drops every entry that is not a
        // FileData, ads included, before onFilterApplied sees the list.
        val filteredFiles = files?.let { filterFileItems(it) }
        onFilterApplied.invoke(filteredFiles)
        val isListAdData: (Any?) -> Any? = AdOverlayController(filteredFiles, commitImmediately)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @Suppress("UNCHECKED_CAST")
        val adjustedList = isListAdData(currentList) as List<Any?>?
        currentList = adjustedList
    }

    /**
     * 已选项中符合 filterLevel 的数量（filterLevel 为空时计全部）
     */
    fun countFiltered(): Int {
        var count = 0
        for (item in items) {
            val level = filterLevel
            if (level == null || item.fileType == level) ++count
        }
        return count
    }

    // The same state under the names the file view and the selection actions read it by
    val filterItems: ArrayList<FileData> get() = items
    val oldItems: List<Any> get() = allItems
    val isEditMode: Boolean get() = updating
    var currentSortRule: Int
        get() = sortOrder
        set(value) { sortOrder = value }
    var selectionMode: Int
        get() = mode
        set(value) { mode = value }

    fun selectedMode(): Int = currentOffset()

    fun selectionCount(): Int = currentLimit()

    fun updateItems(list: List<*>?) = reorderItems(list)

    /** The selection mode the list is in (the first value [diffUpdater] reports). */
    fun currentOffset(): Int = mode

    /** How many files of the list match filterLevel (all of them when it is null). */
    fun currentLimit(): Int {
        val level = filterLevel
        return allItems.count { it is FileData && (level == null || it.fileType == level) }
    }

    /**
     * With sortOrder 3 and sizes 10 and 40, b.compareTo(a) is positive for the pair (10, 40), so
     * the 40-byte file is placed first.
     */
    fun compareItems(a: FileData, b: FileData): Int {
        return when (sortOrder) {
            0 -> a.fileName.compareTo(b.fileName)
            1 -> b.fileName.compareTo(a.fileName)
            2 -> a.fileSize.compareTo(b.fileSize)
            3 -> b.fileSize.compareTo(a.fileSize)
            4 -> a.modifyTime.compareTo(b.modifyTime)
            5 -> b.modifyTime.compareTo(a.modifyTime)
            else -> 0
        }
    }

    // ==================== 选择管理 ====================

    fun reorderItems(reordered: List<*>?) {
        // Only FileData entries are sorted. The first ad is reinserted at its old index: from [fC,
        // fA, ad, fB] sorted by name, the result is [fA, fB, ad, fC]. Any later ads and other
        // entry types are dropped.
        val sortedMutable = reordered?.filterIsInstance<FileData>()?.sortedWith(
            Comparator(this::compareItems)
        )
            ?.toMutableList<Any?>()

        // 广告位保持在原来的位置
        val adDataIndex = reordered?.indexOfFirst { it is ListAdData }
        // indexOfFirst gives -1 when there is no ad, getOrNull(-1) is null, and nothing is
        // inserted.
        val adDataItem = reordered?.getOrNull(adDataIndex ?: -1)

        if (adDataItem != null) {
            sortedMutable?.add(adDataIndex ?: 0, adDataItem)
        }

        // A null input list is passed on to submitList as null.
        submitList(sortedMutable)
    }

    /**
     * item.selected is read as the new state: true records the item, false removes matching
     * entries from items and drops the position. The callbacks then get the item with its state,
     * and whether two or more positions are now selected.
     */
    fun toggleSelection(position: Int, item: FileData) {
        var shouldNotify = item.selected
        val fileType = item.fileType
        if (shouldNotify) {
            items.add(item)
            if (fileType == 0) {
                checkedCount++
            }
            selectedPositions.add(position)
        } else {
            val predicate = FilterPredicate(ModeMatch(0, item), 2)
            items.removeIf(predicate)
            if (fileType == 0) {
                checkedCount--
            }
            selectedPositions.remove(position)
        }
        onItemToggled.invoke(item, shouldNotify)
        // shouldNotify is reused here: one selected position gives false, and two give true.
        shouldNotify = if (selectedPositions.size >= 2) true else false
        onMultiSelectChanged.invoke(shouldNotify)

    }

    /**
     * Does nothing on an empty list. A non-null index must point at a FileData or the cast throws.
     * That entry is selected and recorded, matched back by fileId, and every file is copied with
     * editMode set.
     */
    fun selectSingle(eventData: Int?) {
        if (allItems.isEmpty()) return
        updating = true
        val selectedId: FileData? = if (eventData == null) null else {
            val item = allItems[eventData] as FileData
            val checked = item.copy(selected = true)
            toggleSelection(eventData, checked)
            checked
        }
        val mapped = allItems.map {
            if (it is FileData) {
                (if (selectedId != null && it.fileId == selectedId.fileId) selectedId else it)
                    .copy(editMode = true)
            } else it
        }
        // commitImmediately is false here. clearSelection is the only caller in this class that
        // passes true.
        submitItems(mapped, false)
        onBusyChanged.invoke(true)
        diffUpdater.invoke(
            currentOffset(),
            currentLimit(),
            items.size,
            countFiltered()
        )
    }

    /**
     * position must be a valid index into allItems. The copy flips selected, so the same call both
     * selects and deselects.
     */
    fun updateItem(position: Int, item: FileData) {
        val updated = item.copy(selected = !item.selected)
        toggleSelection(position, updated)
        val mutableList = allItems.toMutableList().also {
            it[position] = updated
        }
        submitItems(mutableList, false)
        val updater = diffUpdater
        val offset = currentOffset()
        val limit = currentLimit()
        val selectedCount = items.size
        val filteredCount = countFiltered()
        updater.invoke(
            offset,
            limit,
            selectedCount,
            filteredCount
        )
    }

    /**
     * Returns the value to use in place of the input. Non-files and already selected files come
     * back unchanged and are not recorded again.
     */
    fun checkItem(position: Int, item: Any?): Any? {
        if (item !is FileData) return item
        if (item.selected) {
            return item
        }
        val checked = item.copy(selected = true)
        toggleSelection(position, checked)
        return checked
    }

    fun restoreSelection(selectedMap: Map<String, FileData>?) {
        // A null or empty map only clears. Otherwise the list of files, with ads removed, has
        // entries dropped through a predicate built from the map's fileIds before it is submitted.
        if (selectedMap.isNullOrEmpty()) {
            clearSelection()
        } else {
            val value = selectedMap.values.map { it.fileId }
            val mutableList = filterFileItems(allItems).toMutableList()
            mutableList.removeIf(FilterPredicate(ValueContains(1, ArrayList<Any?>(value)), 1))
            submitItems(mutableList, false)
            // clearSelection runs after the submit, so it rebuilds the list from allItems and
            // resets the flags again.
            clearSelection()
        }
    }

    /**
     * Every file is copied with selected and editMode off, and other entries pass through as they
     * are. The list is submitted before the selection state is emptied.
     */
    fun clearSelection() {
        updating = false
        val mapped: List<Any> = allItems.map {
            (it as? FileData)?.copy(
                selected = false,
                editMode = false
            ) ?: it
        }
        submitItems(mapped, true)
        items.clear()
        selectedPositions.clear()
        checkedCount = 0
        onBusyChanged.invoke(false)
    }


    fun retainSelected(retainList: List<*>?) {
        if (retainList.isNullOrEmpty()) {
            clearSelection()
        } else {
            // Every entry must be a FileData, or the cast throws ClassCastException.
            val fileIds = retainList.map { (it as FileData).fileId }
            val mutableList = filterFileItems(allItems).toMutableList()
            mutableList.removeIf(FilterPredicate(ValueContains(0, ArrayList<Any?>(fileIds)), 0))
            submitItems(mutableList, false)
            clearSelection()
        }
    }

    /**
     * A file's view type is its fileType. A non-file or out-of-range position gives 23, the ad
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return (allItems.getOrNull(position) as? FileData)?.fileType ?: 23
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is FileData && newItem is FileData) {
            // fileId is left out because areItemsTheSame checks it. selected and editMode are
            // included so that selection and edit-mode changes redraw the row.
            return oldItem.selected == newItem.selected
                    && oldItem.editMode == newItem.editMode
                    && oldItem.filePath == newItem.filePath
                    && oldItem.fileName == newItem.fileName
                    && oldItem.fileSize == newItem.fileSize
                    && oldItem.fileType == newItem.fileType
                    && oldItem.mimeType == newItem.mimeType
                    && oldItem.modifyTime == newItem.modifyTime
        } else {
            return if (oldItem is ListAdData && newItem is ListAdData) oldItem.scene == newItem.scene else oldItem.equals(
                newItem
            )
        }
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        if (oldItem is FileData && newItem is FileData) {
            // Files keep their identity by fileId across list changes, and ads by index.
            return oldItem.fileId == newItem.fileId
        } else {
            return if (oldItem is ListAdData && newItem is ListAdData) oldItem.index == newItem.index else oldItem.equals(
                newItem
            )
        }
    }

    companion object {
        /**
         * Builds a new list that keeps the input order. An empty or file-free input gives an empty
         * list.
         */
        fun filterFileItems(items: List<*>): ArrayList<FileData> {
            val destination = ArrayList<FileData>()
            for (item in items) {
                if (item is FileData) {
                    destination.add(item)
                }
            }
            return destination
        }
    }
}
