package app.actions

import app.clean.duplicate.DuplicateResult
import app.files.FileItem
import app.ui.binding.FileEntryBinding

internal class SelectionToggleAction(
    private val presenter: FileDataFragment,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(o: Any?): Any? =
        when (kind) {
            0 -> {
                val checked = o as Boolean
                if (checked) {
                    // Items of the current duplicate group, or null when none are loaded
                    @Suppress("UNCHECKED_CAST")
                    val sourceList = (presenter.loader.value as DuplicateResult).items.data.value as List<FileItem.FileData>?

                    val adapter = (presenter.binding as FileEntryBinding).fileView.adapter

                    // Keep only the entries whose suffix matches this group's md5; without group data fall back to a copy of the current items
                    val filtered = sourceList
                        ?.filter { item -> item.suffix == presenter.md5 }
                        ?: adapter.items.toList()

                    adapter.checkedCount = filtered.count { it.fileType == 0 }
                    val currentItems = adapter.items
                    currentItems.clear()
                    currentItems.addAll(filtered)

                    // Flag every displayed file that is part of the filtered set
                    val submitList = adapter.oldItems.map { item ->
                        if (item is FileItem.FileData) item.copy(isRandomId = filtered.any { it.fileId == item.fileId }, isSelectionMode = true) else item
                    }
                    adapter.submitItems(submitList, false)
                    adapter.diffUpdater.dispatchUpdate(adapter.onFilterApplied(), adapter.selectionSnapshot(), adapter.items.size, adapter.countFiltered())
                }
                Unit
            }
            else -> {
                val it = o as List<*>
                presenter.fileList.updateList(it)
                Unit
            }
        }
}

// The row copy under the names this action uses: isSelectionMode is the row's edit (selection) mode flag
private fun app.files.FileData.copy(isRandomId: Boolean, isSelectionMode: Boolean): app.files.FileData =
    copy(isRandomId = isRandomId, editMode = isSelectionMode)

// The list's change report under the names this action uses (as FileView reports it: mode, selected count, shown, filtered)
private fun ((Any?, Any?, Any?, Any?) -> Any?).dispatchUpdate(mode: Any?, selected: Any?, shown: Any?, filtered: Any?): Any? =
    invoke(mode, selected, shown, filtered)

private fun app.filemanager.ui.FileListAdapter.onFilterApplied(): Int = selectedMode()

private fun app.filemanager.ui.FileListAdapter.selectionSnapshot(): Int = selectionCount()
