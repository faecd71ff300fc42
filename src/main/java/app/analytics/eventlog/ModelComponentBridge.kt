/*
 * Maps the names the tab listener reads onto the pages' own members: the category tabs, the page
 * binding, the file list adapter, the multi-select signal and the app manager's page-index flow.
 * It also adds a plain setter on that flow.
 */
package app.analytics.eventlog

import app.clean.ui.AppManagerViewModel
import app.filemanager.ui.FileListAdapter
import com.dramevio.rich.filemanager.custom.FileView
import com.dramevio.rich.filemanager.file.category.CategoryPage
import kotlinx.coroutines.flow.MutableStateFlow

// Names the tab listener ModelComponent reads, mapped to the pages' own members.

/** The category page's tabs (one per file type). */
internal val CategoryViewModel.items: List<CategoryTab> get() = categories

/** The category page's views. */
internal val CategoryPage.viewTags get() = binding

/** The file list's adapter. */
internal val FileView.tabLayout: FileListAdapter get() = adapter

/** Tells the adapter's listener whether multi-selection is on. */
internal fun FileListAdapter.onSelectionChanged(selecting: Boolean) {
    onMultiSelectChanged(selecting)
}

/** The app manager's selected page. */
@Suppress("UNCHECKED_CAST")
internal val AppManagerViewModel.flow: MutableStateFlow<Any?> get() = pageIndex as MutableStateFlow<Any?>

/** Sets the flow's value (the state flow's update with no expected value). */
internal fun MutableStateFlow<Any?>.dispatch(expected: Any?, value: Any?) {
    // The expected value is never compared, so this always overwrites; an equal value emits
    // nothing to collectors.
    this.value = value
}
