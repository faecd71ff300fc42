/*
 * Opens RecentFilePage from HomePage and checks how it groups the files it finds through
 * FakeMediaStore. Files are given set modification times around the start of today. The page is
 * expected to place each file under the header of its day, newest first, and a row tap starts the
 * matching viewer. With no files, the empty view shows instead.
 */
package com.dramevio.rich.filemanager.file.recent

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.filemanager.pages.FileManagerPage
import app.files.FileData
import app.recent.model.RecentFileHeader
import app.util.AppUtils
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** RecentFilePage opened from the home files tab's recent row: files under day headers, newest first. */
@RunWith(AndroidJUnit4::class)
class RecentFilePageTest {
    /**
     * One day in milliseconds.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun storage() {
        FakeMediaStore.install()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun open(): RecentFilePage {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first()
        tab.binding.toolbar.rootView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(RecentFilePage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RecentFilePage::class.java, intent).setup().get()
    }

    @Test
    fun listsRecentFilesUnderDayHeadersNewestFirst() {
        val root = Environment.getExternalStorageDirectory()
        val today = AppUtils.startOfDay(System.currentTimeMillis())
        // Worked times: today+2000 and today+1000 fall under today's header in that order;
        // today-day/2 is midday yesterday; today-2*day+1000 is just after the start of two days
        // ago.
        val times = mapOf("a.txt" to today + 1000, "older.jpg" to today - 2 * day + 1000, "yesterday.pdf" to today - day / 2, "b.mp3" to today + 2000)
        // setLastModified gives each file its chosen time, and the page groups files by that time.
        times.forEach { (n, t) -> File(root, "Download/$n").apply { parentFile!!.mkdirs(); writeText(n); setLastModified(t) } }

        val page = open()
        waitFor("list") { page.adapter.allItems.isNotEmpty() }
        val rows = page.adapter.allItems
        val expected = listOf(
            RecentFileHeader(today), "b.mp3", "a.txt",
            RecentFileHeader(today - day), "yesterday.pdf",
            RecentFileHeader(today - 2 * day), "older.jpg",
        )
        assertEquals(expected, rows.map { if (it is FileData) it.name else it })
        // detail is the empty view, so it stays hidden while there are files.
        assertEquals(View.GONE, (page.binding.sheet.root as View).visibility)
        assertEquals(View.GONE, (page.binding.detail.root as View).visibility)
        // Lays the list out by hand at 1080 by 1920, so its rows get view holders for the click
        // below.
        page.binding.recycler.measure(0, 0); page.binding.recycler.layout(0, 0, 1080, 1920)

        // a file row opens the file in its viewer (audio: the app's music player, handed the file)
        page.binding.recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The start is recorded on the application, not on the page.
        val view = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(com.dramevio.rich.filemanager.open.music.MusicPlayerPage::class.java.name, view.component!!.className)
        // Position 1 is b.mp3, the first file after today's header.
        assertEquals("b.mp3", view.getParcelableExtra<FileData>("")!!.name)

        // the back icon leaves the page (after its exit ad)
        page.binding.image.performClick()
        // Waits, because the exit ad delays finishing.
        waitFor("page closed") { page.isFinishing }
    }

    @Test
    fun noRecentFilesShowsEmptyState() {
        val page = open()
        // With no files under storage, the list stays empty and the detail view becomes visible.
        waitFor("empty state") { (page.binding.detail.root as View).visibility == View.VISIBLE }
        assertTrue(page.adapter.allItems.isEmpty())
    }
}
