/*
 * Routes a click on a file-page button by the action id fixed at construction. Id 0 clears the
 * selection or goes up a folder, 1 opens the create dialog, 2 goes home, and 3 reorders the
 * selection or opens the sort list. Any other id turns on select mode. Branches that touch the
 * view cast the page binding to MainScreenBinding, so another binding type throws
 * ClassCastException.
 */
package app.ads2

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dramevio.rich.filemanager.file.FilePage
import app.ui.binding.MainScreenBinding
import dialog.FileCreateDialog
import app.file.extra.FileCreateExtra
import kotlinx.coroutines.launch
import app.sort.ui.SortListFragment

class FilePageClickListener(@JvmField val filePage: FilePage, @JvmField val actionId: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // A selection takes priority, so the first press only leaves selection and a later
                // press navigates.
                if ((filePage.binding as MainScreenBinding).fileView.adapter.hasSelection) {
                    //有选中
                    (filePage.binding as MainScreenBinding).fileView.adapter.switchSelectListView()
                } else {
                    //不在根目录时返回上一级
                    val viewModel = filePage.viewModel
                    // At the root path nothing happens, so the root is the upper limit.
                    if (viewModel.currentPath.value != viewModel.rootPath) {
                        val currentViewModel = filePage.viewModel
                        // navigateUp runs in the view model's scope, not tied to this view's
                        // lifetime.
                        currentViewModel.viewModelScope.launch {
                            currentViewModel.navigateUp()
                        }
                    }
                }
            }
            1 -> {
                //创建
                val list = filePage.viewModel.state.list.value as List<*>
                val fileCreateDialog = FileCreateDialog.create(
                    FileCreateExtra(list, false),
                    FilePageCallback(filePage, 0)
                )

                fileCreateDialog.showFragment(filePage.supportFragmentManager)

            }
            2 -> {

                //返回首页
                filePage.finishToHome()

            }
            3 -> {
                if ((filePage.binding as MainScreenBinding).fileView.adapter.hasSelection) {
                    //有选中
                    (filePage.binding as MainScreenBinding).fileView.reorderSelectedFiles()

                } else {
                    //未选中
                    val viewModel = filePage.viewModel
                    // These references let the sort fragment refresh the list and apply the chosen
                    // field and order without holding the page.
                    val secondDecoration = viewModel::refresh
                    val firstDecoration = (filePage.binding as MainScreenBinding).fileView::onSortSelected
                    val thirdDecoration = (filePage.binding as MainScreenBinding).fileView::onOrderSelected

                    val sortListFragment = SortListFragment()

                    sortListFragment.firstDecoration = firstDecoration
                    sortListFragment.secondDecoration = secondDecoration
                    sortListFragment.thirdDecoration = thirdDecoration

                    sortListFragment.showFragment(filePage.supportFragmentManager)

                }
            }
            else -> {

                (filePage.binding as MainScreenBinding).fileView.setSelectMode()

            }
        }
    }
}
