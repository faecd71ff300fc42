/*
 * Routes dialog results into the file page and its list. FilePageCallback turns the create
 * dialog's result into a new list entry, or a toast on failure. Extension members map the sort
 * sheet's callbacks and the selection actions onto FileView and FileListAdapter.
 */
package app.ads2

import app.filemanager.ui.FileListAdapter
import app.files.FileData
import app.storage.ToastHelper
import app.ui.binding.MainScreenBinding
import callback.ActionCallback
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.FileView
import com.dramevio.rich.filemanager.file.FilePage
import app.sort.ui.SortListFragment
import sorting.SortOption

/** Callbacks the file page hands to its dialogs; kind 0: the create dialog's new file or folder. */
class FilePageCallback(@JvmField val page: FilePage, @JvmField val kind: Int) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        // A null result means creation failed and shows a toast; a value that isn't FileData makes
        // the cast throw.
        val data = p1 as FileData?
        if (data == null) {
            ToastHelper.showResource(R.string.qw)
        } else {
            (page.binding as MainScreenBinding).fileView.bind(data)
        }
        return Unit
    }
}

/** Whether the list is in selection (edit) mode. */
val FileListAdapter.hasSelection: Boolean
    get() = isEditMode

/** Leaves selection mode, clearing the selection. */
fun FileListAdapter.switchSelectListView() {
    clearSelection()
}

/** Enters selection mode with nothing selected. */
fun FileView.setSelectMode() {
    adapter.selectSingle(null)
}

/** Shows a new entry of the open folder in the list. */
fun FileView.bind(data: FileData) {
    addFileItem(data)
}

/** The sort dialog's sort rule choice: the list is sorted again by [rule]. */
fun FileView.onSortSelected(rule: Any?): Any? {
    // A SortOption gives its id and a Number gives its int value; anything else, including null,
    // returns early and leaves the rule and list as they were. For example, 3L sets rule 3.
    adapter.currentSortRule = (if (rule is SortOption) rule.id else (rule as? Number)?.toInt()) ?: return Unit
    adapter.updateItems(adapter.allItems)
    return Unit
}

/** The sort dialog's order (mode) choice. */
fun FileView.onOrderSelected(order: Any?): Any? {
    // Same pattern: only a Number changes the mode, and anything else returns without re-sorting.
    adapter.selectionMode = (order as? Number)?.toInt() ?: return Unit
    adapter.updateItems(adapter.allItems)
    return Unit
}

/** The sort sheet's choice of a sort field ([SortListFragment.onSortSelected]). */
var SortListFragment.firstDecoration: (SortOption) -> Any?
    get() = onSortSelected
    set(value) {
        // The sheet stores a wrapping lambda, so the getter returns that wrapper, not the function
        // that was set.
        onSortSelected = { value(it) }
    }

/** Run when the sort sheet goes away ([SortListFragment.onDismissAction]). */
var SortListFragment.secondDecoration: () -> Unit
    get() = onDismissAction
    set(value) {
        onDismissAction = value
    }

/** Run when the sort sheet is cancelled ([SortListFragment.onCancelAction]); it gets no choice (null). */
var SortListFragment.thirdDecoration: (Any?) -> Any?
    get() = { onCancelAction() }
    set(value) {
        // The wrapper always passes null, and the getter builds a new lambda that ignores its
        // argument.
        onCancelAction = { value(null) }
    }
