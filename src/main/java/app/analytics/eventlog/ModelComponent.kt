/*
 * Handles a tab selection in one of two ways, chosen by kind. For kind 0 on a CategoryPage, it
 * finds the tab's file type from the view model's items by tab position. It then filters the tab
 * layout's items to that type and clears the selection. Any other kind forwards the tab position
 * to the app manager's flow.
 */
package app.analytics.eventlog

import app.clean.ui.AppManagerViewModel as AppManagerFragment
import app.filemanager.ui.FileListAdapter
import app.analytics.eventlog.CategoryTab
import app.files.FileData as ListEntry
import com.google.android.material.tabs.TabLayout.Tab as TabEvent
import com.dramevio.rich.filemanager.base.BasePage
import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import com.dramevio.rich.filemanager.file.category.CategoryPage

class ModelComponent(
    val page: BasePage<*>,
    val kind: Int,
) : (TabEvent) -> Unit {
    override fun invoke(event: TabEvent) {
        when (kind) {
            0 -> {
                val cp = page as CategoryPage
                val fileItems = cp.viewModel.items
                // A position past the end gives null, so no file type is set and every item is
                // kept.
                val matched = (fileItems as List<*>).getOrNull(event.position) as CategoryTab?
                val targetType = matched?.fileType
                val adapter = cp.viewTags.fileView.tabLayout
                adapter.filterLevel = targetType
                // Keep items of the selected file type; with no selected type, keep everything
                val filtered = adapter.items
                    ?.filter { targetType == null || it !is ListEntry || it.fileType == targetType }
                adapter.onFilterApplied(filtered?.let { FileListAdapter.filterFileItems(it) })
                val adapter2 = cp.viewTags.fileView.tabLayout
                // Selected positions are cleared and then reported with false, so no selection
                // remains after the filter changes.
                adapter2.selectedPositions.clear()
                adapter2.onSelectionChanged(false)
            }
            else -> {
                val apPage = page as AppManagerPage
                val frag = apPage.viewModel.value as AppManagerFragment
                frag.flow.dispatch(null, event.position as Int)
            }
        }
    }
}
