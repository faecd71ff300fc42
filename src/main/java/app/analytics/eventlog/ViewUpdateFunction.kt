/*
 * Routes one four-argument callback to per-screen work, chosen by an integer tag fixed at
 * construction, and casts the target to the type that tag expects. Most tags treat p2 as a total
 * count and p4 as a selected count. They mark a select-all control as selected when the two counts
 * are equal, and some screens also refresh a label or an action button. Tag 2 instead binds a
 * query's arguments and creates a cursor. Tag 5 gates bottom-bar items, then forwards all four
 * counts to the view's own listener. A tag paired with the wrong target or argument types fails
 * with ClassCastException at the first cast.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.analytics.eventlog

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import app.actions.FileDataFragment
import androidx.sqlite.db.SupportSQLiteQuery as QueryHolder
import androidx.sqlite.db.framework.FrameworkSQLiteProgram as QueryWrapper
import app.ui.binding.FileDetailBinding
import app.ui.binding.FileBrowserBinding
import app.ui.binding.FileEntryBinding
import app.ui.binding.FileItemBinding
import app.ui.binding.MainScreenBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.bigfile.BigFilePage
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import com.dramevio.rich.filemanager.custom.FileView
import com.dramevio.rich.filemanager.file.FilePage
import com.dramevio.rich.filemanager.file.category.CategoryPage

/**
 * Four-argument callback shared by several pages and views.
 * [tag] selects the behaviour and [target] is the object it updates.
 */
class ViewUpdateFunction(val tag: Int, val target: Any) : (Any?, Any?, Any?, Any?) -> Any {
    /**
     * Every branch returns from inside the when, so UI branches give Unit and tag 2 gives the new
     * cursor as the result.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        return when (tag) {
            0 -> {
                val page = target as CategoryPage
                val total = p2 as Int
                val selected = p4 as Int
                val binding = page.binding as FileBrowserBinding
                // Select-all shows as selected only when every item is chosen: 5 of 5 gives true,
                // 4 of 5 gives false, and 0 of 0 also gives true.
                binding.selectIcon.isSelected = selected == total
                // The longer summary is only used when the layout contains the extra view
                binding.titleText.text = if (binding.contentLayout.headerLayout.extraView != null)
                    // The four counts reach the format in the order p4, p2, p3, p1, which differs
                    // from the call's argument order.
                    page.getString(R.string.fs, p4, p2, p3, p1)
                else
                    page.getString(R.string.pz, selected.toString(), total.toString())
                return Unit
            }
            1 -> {
                val fragment = target as FileDataFragment
                val total = p2 as Int
                val selected = p4 as Int
                val binding = fragment.binding as FileEntryBinding
                // This branch updates only the icon, with no label or button refresh.
                binding.iconView.isSelected = selected == total
                return Unit
            }
            2 -> {
                val holder = target as QueryHolder
                val database = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val s = p3 as String?
                val query = p4 as SQLiteQuery
                // Wrapping the SQLiteQuery lets the holder bind its arguments through the program
                // interface, so they are set before the cursor is built on that query.
                val w = QueryWrapper(query)
                holder.bindTo(w)
                // The driver and string are passed straight through, and the cursor is this
                // callback's result.
                return SQLiteCursor(driver, s, query)
            }
            3 -> {
                val page = target as BigFilePage
                val total = p2 as Int
                val selected = p4 as Int
                val binding = page.binding as FileItemBinding
                binding.menuIcon.isSelected = selected == total
                // The button is disabled at zero selected, so 0 of 8 disables it and 1 of 8
                // enables it, while its label shows the selected count.
                binding.button.isEnabled = selected > 0
                binding.button.text = page.getString(R.string.dd, p4)
                return Unit
            }
            4 -> {
                val page = target as EmptyCleanPage
                val total = p2 as Int
                val selected = p4 as Int
                val binding = page.binding as FileDetailBinding
                // Applies the same icon, enable and label rules as tag 3, but on the detail
                // binding's views.
                binding.thumbIcon.isSelected = selected == total
                binding.actionButton.isEnabled = selected > 0
                binding.actionButton.text = page.getString(R.string.dd, p4)
                return Unit
            }
            5 -> {
                val view = target as FileView
                val totalAll = p1 as Int
                val total = p2 as Int
                val selectedAll = p3 as Int
                val selected = p4 as Int
                val inSelectionMode = view.selectionMode
                val itemBinding = view.binding
                // Menu items are toggled only outside selection mode, and in selection mode their
                // state is left as it was.
                if (!inSelectionMode) {
                    val bottomBar = itemBinding.navigationBar as BottomNavigationView
                    val ofItem = bottomBar.getMenu().findItem(R.id.of)
                    // Each item is looked up by id and skipped if the menu lacks it, and all five
                    // follow one rule: enabled when selectedAll is above zero.
                    if (ofItem != null) ofItem.isEnabled = selectedAll > 0
                    val obItem = bottomBar.getMenu().findItem(R.id.ob)
                    if (obItem != null) obItem.isEnabled = selectedAll > 0
                    val odItem = bottomBar.getMenu().findItem(R.id.od)
                    if (odItem != null) odItem.isEnabled = selectedAll > 0
                    val oeItem = bottomBar.getMenu().findItem(R.id.oe)
                    if (oeItem != null) oeItem.isEnabled = selectedAll > 0
                    val ocItem = bottomBar.getMenu().findItem(R.id.oc)
                    if (ocItem != null) ocItem.isEnabled = selectedAll > 0
                }
                // The listener receives the counts in call order, after any menu update.
                view.onSelectStatusChangedListener.invoke(totalAll, total, selectedAll, selected)
                return Unit
            }
            else -> {
                // Any tag outside 0 to 5 lands here, so an unexpected tag is cast to FilePage.
                val page = target as FilePage
                val total = p2 as Int
                val selected = p4 as Int
                val binding = page.binding as MainScreenBinding
                binding.rightIcon.isSelected = selected == total
                // Formats selected then total as strings, the same short form used by tag 0.
                binding.titleText.text = page.getString(R.string.pz, p4.toString(), p2.toString())
                return Unit
            }
        }
    }
}

/** FileView's selection-status listener run with its four counts (callbacks.OnClickListener.onClick). */
private operator fun android.view.View.OnClickListener.invoke(a: Any?, b: Any?, c: Any?, d: Any?) {
    (this as? callbacks.OnClickListener)?.onClick(a, b, c, d)
}

/** FileView keeps its row binding private; this file reads it through FileView.itemBinding(). */
private val FileView.binding get() = itemBinding()
