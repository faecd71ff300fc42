/*
 * Supplies the fragments of a ViewPager2 tab pager. getItemCount fixes the number of tabs by kind,
 * and createFragment builds a new fragment for a position and records it in items.
 */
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
 * manager's two app lists. [items] keeps the fragments created so far, in tab order.
 */
class CacheRecord(activity: FragmentActivity, @JvmField val kind: Int) : FragmentStateAdapter(activity) {
    @JvmField
    val items = ArrayList<Fragment>()

    override fun getItemCount(): Int = if (kind == 0) 3 else 2

    override fun createFragment(position: Int): Fragment {
        // For kind 0, any position from 2 on gives a DocumentListFragment; for kind 1, any
        // position but 0 gives a PageListFragment.
        val fragment: Fragment = when (kind) {
            0 -> when (position) {
                0 -> FileManagerPage()
                1 -> JunkScanFragment()
                else -> DocumentListFragment()
            }
            else -> if (position == 0) FeedFragment() else PageListFragment()
        }
        // Appends on every call and is never cleared here.
        items.add(fragment)
        return fragment
    }
}
