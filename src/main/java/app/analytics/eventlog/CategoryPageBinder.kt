/*
 * Routes one callback value into CategoryPage according to actionId. Id 0 takes a Boolean
 * select-mode flag and switches the toolbar icons and title. Id 1 takes a Boolean that enables or
 * disables the right icon. Any other id takes a FileItem and opens its path through an intent. The
 * type of p1 must match the id, or the cast throws a ClassCastException.
 */
package app.analytics.eventlog

import android.view.View
import app.category.Category
import app.clean.intent.IntentFactory
import app.file.extra.FileExtra
import app.files.FileItem
import callback.ActionCallback
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.category.CategoryPage

/**
 * 分类文件页的回调，按 actionId 处理多选模式、加载状态和打开文件
 */
class CategoryPageBinder(
    val page: CategoryPage,
    val actionId: Int,
) : ActionCallback {

    override fun invoke(p1: Any): Any {
        when(actionId) {
        0 -> {
        val isSelectMode: Boolean = p1 as Boolean
        if (isSelectMode) {
        // 多选模式：显示菜单和右侧图标
        page.binding.run {
        menuIcon.visibility = View.VISIBLE
        leftIcon.setImageResource(R.drawable.j5)
        rightIcon.visibility = View.VISIBLE
        }
        } else {
        // 普通模式：隐藏菜单和右侧图标，恢复标题
        page.binding.run {
        menuIcon.visibility = View.GONE
        leftIcon.setImageResource(R.drawable.hh)

        // The title falls back to the qe string resource when the category value is null or its
        // title is null, and it is reset only on leaving select mode.
        titleText.setText((page.viewModel.uiState.category.value as Category?)?.let {
        it.title
        } ?: R.string.qe)

        rightIcon.run {
        visibility = View.GONE
        // Leaving select mode also disables the right icon, so it stays disabled until id 1 passes
        // true.
        isEnabled = false
        }
        }
        }
        }

            1 -> {

                val loadingFiles = p1 as Boolean

                page.binding.rightIcon.isEnabled = loadingFiles
            }
            else -> {
                val item = p1 as FileItem

                page.startActivity(IntentFactory.createIntent(FileExtra(
                    item.filePath,
                    1
                )))
            }
        }
        // The return value is always Unit, so callers get no result from invoke.
        return Unit
    }
}
