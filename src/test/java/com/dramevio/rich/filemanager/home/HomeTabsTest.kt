/*
 * Checks Home's bottom navigation and the storage figures built from the fake StatFs that setUp
 * registers. Each tab item is clicked in an order that ends back on files, and the pager position
 * is checked after every click. The files and clean tabs must then show the 60 % used figure,
 * together with the sizes that follow from it.
 */
package com.dramevio.rich.filemanager.home

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.custom.CircleProgressBar
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** Home's bottom navigation switches the pager to each tab; the files and clean tabs show the storage figures. */
@RunWith(AndroidJUnit4::class)
class HomeTabsTest {
    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    @Test
    fun eachBottomItemSwitchesThePagerToItsTab() {
        val page = HomeTestSupport.home()
        // The list ends on files (0), so every item is clicked while a different tab is showing.
        val tabs = listOf(R.id.home_tab_clean to 1, R.id.home_tab_more to 2, R.id.home_tab_files to 0)
        for ((item, position) in tabs) {
            page.findViewById<View>(item).performClick()
            idle(page)
            assertEquals(position, page.binding.viewPager.currentItem)
        }
        // The more tab's own screen is on show: its days-of-use count
        page.findViewById<View>(R.id.home_tab_more).performClick(); idle(page)
        // A fresh test run counts one day of use.
        assertEquals("1", page.findViewById<TextView>(R.id.more_days).text.toString())
    }

    @Test
    fun filesAndCleanTabsShowTheStorageFigures() {
        val page = HomeTestSupport.home()
        // 1000 blocks, 400 available: 60 % used
        assertEquals(60, page.findViewById<CircleProgressBar>(R.id.p0).progress)
        // Used and total sizes (600 and 1000 blocks of 4096 bytes), their unit names being hidden strings
        val sizes = page.findViewById<TextView>(R.id.up).text.toString()
        // 600 × 4096 = 2,457,600 bytes ≈ 2.34 MiB, and 1000 × 4096 = 4,096,000 bytes ≈ 3.91 MiB,
        // each divided by 1024 twice. The first argument is the message shown on failure.
        assertTrue(sizes, sizes.contains("2.34") && sizes.contains("3.91"))
        page.findViewById<View>(R.id.home_tab_clean).performClick(); idle(page)
        // The clean tab formats the used and free shares with the same string: 60 and 100 - 60 =
        // 40.
        assertEquals(page.getString(R.string.ng, 60), page.findViewById<TextView>(R.id.junk_tab_footnote).text.toString())
        assertEquals(page.getString(R.string.ng, 40), page.findViewById<TextView>(R.id.junk_tab_caption).text.toString())
    }
}
