package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.browser.DocumentListFragment
import app.cleanup.ui.JunkScanFragment
import app.coroutine.FeedFragment
import app.filemanager.pages.FileManagerPage
import app.pagelist.PageListFragment

/**
 * Pager adapter of a page's tabs; [kind] 0 holds HomePage's tabs (files, clean, more), 1 the app
 * manager's two app lists. [items] gives the tab fragments the pager holds now, in tab order.
 */
class CacheRecord(activity: FragmentActivity, @JvmField val kind: Int) : FragmentStateAdapter(activity) {
    private val fragmentManager = activity.supportFragmentManager

    // The pager adds each tab's fragment under the tag "f" + its item id (its position) and restores it after a recreate
    val items: List<Fragment>
        get() = (0 until itemCount).mapNotNull { fragmentManager.findFragmentByTag("f$it") }

    override fun getItemCount(): Int = if (kind == 0) 3 else 2

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (kind) {
            0 -> when (position) {
                0 -> FileManagerPage()
                1 -> JunkScanFragment()
                else -> DocumentListFragment()
            }
            else -> if (position == 0) FeedFragment() else PageListFragment()
        }
        return fragment
    }
}
