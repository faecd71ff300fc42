/*
 * Handles clicks on CategoryPage according to actionId. Id 0 opens a radio choice fragment for
 * sorting, 1 finishes back to home, 2 updates the file view's selection state, and any other id
 * reorders the selected files. The page's binding and view model are read when the click happens,
 * so each click uses the page's current state.
 */
package app.analytics.eventlog

import callbacks.DispatchFunction as ActionArgs
import android.view.View
import app.radio.RadioChoiceFragment
import app.category.Category
import app.file.extra.FileSortExtra
import app.support.StringDecoder
import com.dramevio.rich.filemanager.custom.FileView
import com.dramevio.rich.filemanager.file.category.CategoryPage

/**
 * 分类文件页的点击监听，按 actionId 处理排序、返回和文件列表操作
 */
class CategoryPageClickHandler(
    val page: CategoryPage,
    val actionId: Int,
) : View.OnClickListener {

    override fun onClick(p0: View) {
        when(actionId) {
            0 -> {

                // Both keys come from the current category value. When that value is null, both
                // keys are null and FileSortExtra is built with nulls.
                val sortTypeKey = (page.viewModel.uiState.category.value as Category?)?.let {
        it.sortTypeKey
        }
                val priorityKey = (page.viewModel.uiState.category.value as Category?)?.let {
        it.priorityKey
        }
                val fileSortExtra = FileSortExtra(
                    sortTypeKey,
                    priorityKey
                )

                val fileView = page.binding.fileView
                val firstText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val secondText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Packs fileView, its class and the two decoded texts together with fixed numbers
                // for the fragment to use.
                val fileViewAction = ActionArgs(
                    2,
                    fileView,
                    FileView::class.java,
                    firstText,
                    secondText,
                    0,
                    2
                )

                // The fragment is shown through the page's supportFragmentManager, so it is tied
                // to that activity.
                RadioChoiceFragment.MpjAsZ2cYQs8Of2CDlSbjBZ(fileSortExtra, fileViewAction).showFragment(page.supportFragmentManager)

            }
            1 -> {

                page.finishToHome()
            }
            2 -> {

                page.binding.fileView.updateSelectionState()
            }
            else -> {

                // Any actionId other than 0, 1 or 2 lands here.
                page.binding.fileView.reorderSelectedFiles()
            }
        }
    }
}
