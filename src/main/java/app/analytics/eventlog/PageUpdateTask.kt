/*
 * A tab-selection listener whose kind chooses the reaction; only kind 1 acts, moving the app
 * manager's pager to the selected tab.
 */
package app.analytics.eventlog

import app.ui.binding.TabPagerBinding
import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import com.google.android.material.tabs.TabLayout

/** Tab selections of the pages, picked by [kind]. Kind 1: AppManagerPage shows the tapped tab's page. */
class PageUpdateTask(@JvmField val target: Any?, @JvmField val kind: Int) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            // Tab positions are used as page indexes, so the tabs and pages must be in the same
            // order.
            1 -> ((target as AppManagerPage).binding as TabPagerBinding).pager.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
