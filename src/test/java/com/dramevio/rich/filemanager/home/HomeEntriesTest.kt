/*
 * Checks that each entry on Home's files, clean and more tabs starts the activity it should.
 * started clicks a view, runs the main looper and returns the intent Robolectric recorded for the
 * page. setUp fakes storage and stops Lottie before each test, and tearDown puts Lottie's executor
 * back. The clean-tab test also checks that every entry shows a word and an image, then saves a
 * screenshot, which relies on the native graphics mode and the fixed screen qualifiers.
 */
package com.dramevio.rich.filemanager.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.clean.app.AppManagerPage
import com.dramevio.rich.filemanager.clean.duplicate.DuplicateFilePage
import com.dramevio.rich.filemanager.clean.empty.EmptyCleanPage
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import com.dramevio.rich.filemanager.home.HomeTestSupport.idle
import com.dramevio.rich.filemanager.setting.SettingPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Each entry of each Home tab starts the page it names. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeEntriesTest {
    @Before
    fun setUp() = HomeTestSupport.storage()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    private fun started(page: HomePage, view: View): Intent {
        // nextStartedActivity gives null when nothing was started, so a click that opens no page
        // makes the test fail at this point.
        view.performClick()
        idle(page)
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun filesTabEntries() {
        val page = HomeTestSupport.home()
        // kc, kr and ku (FilePage, RecentFilePage, RecycleBinPage) are opened by those pages' own tests
        assertEquals(SettingPage::class.java.name, started(page, page.findViewById(R.id.ju)).component!!.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun cleanTabEntries() {
        val page = HomeTestSupport.home()
        // The entries live on the clean tab, so the pager is switched there first.
        page.findViewById<View>(R.id.home_tab_clean).performClick(); idle(page)
        // Each entry view is paired with the activity it must open; several entries lead to the
        // same page.
        val entries = listOf(
            R.id.junk_tab_action to JunkCleanPage::class, R.id.junk_tab_left_panel to JunkCleanPage::class,
            R.id.junk_tab_right_panel to JunkCleanPage::class, R.id.junk_tab_leading_holder to AppManagerPage::class,
            R.id.junk_tab_switchable_holder to EmptyCleanPage::class, R.id.junk_tab_trailing_holder to EmptyCleanPage::class,
            R.id.junk_tab_trailing_slot to DuplicateFilePage::class, // leading_slot: NoPermissionPageTest
        )
        for ((id, target) in entries) {
            assertEquals(target.java.name, started(page, page.findViewById(id)).component!!.className)
        }
        // each entry (the scan button aside) shows a word and an image
        for (id in entries.drop(1).map { it.first } + R.id.junk_tab_leading_slot) {
            val views = page.findViewById<ViewGroup>(id).descendants.toList()
            // Searches all descendants for at least one non-blank text and at least one image with
            // a drawable.
            assertTrue(views.any { it is TextView && it.text.isNotBlank() } && views.any { it is ImageView && it.drawable != null })
        }
        // Written to target/clean-tab.png only after every check above has passed.
        HomeTestSupport.screenshot(page.window.decorView, "clean-tab.png")
    }

    @Test
    fun moreTabEntries() {
        val page = HomeTestSupport.home()
        page.findViewById<View>(R.id.home_tab_more).performClick(); idle(page)
        val list = page.findViewById<RecyclerView>(R.id.more_list)
        // Exactly two rows: settings at 0 and share at 1.
        assertEquals(2, list.adapter!!.itemCount)
        // The settings entry (row 0) is opened by SettingPageTest
        // The share entry hands the app's text to a share chooser
        val share = started(page, list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
    }
}
