/*
 * Drives the recycle bin page under Robolectric against a test database. Each test seeds bin
 * entries with trash, which writes a kept copy under the app's files dir and inserts a matching
 * TrashFile row. openRecycleBin then reaches the page through Home's file tab, and show hands it
 * the rows. Restoring moves the selected copies back to their original paths, emptying deletes
 * every copy only after a confirmation fragment, and the cleaner drops only entries whose expiry
 * lies before now. TestDatabase.install() must run before trash, because both trash and the page
 * read Repository.EMPTY.
 */
package com.dramevio.rich.filemanager.file.recyclebin

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.SelectionSummaryFragment
import app.clean.CacheCleaner
import app.database.Repository
import app.filemanager.pages.FileManagerPage
import app.list.click.AppState
import app.trash.TrashFile
import com.dramevio.rich.filemanager.db.TestDatabase
import com.dramevio.rich.filemanager.home.HomePage
import error.CoroutineLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// A sandbox of its own (a fresh app process): Repository.EMPTY is a static singleton, and once another test's page
// has touched it without TestDatabase.install() its class init has failed for the rest of that sandbox.
@Config(instrumentedPackages = ["app.database"])
@RunWith(AndroidJUnit4::class)
class RecycleBinTest {
    /**
     * This is a getter, so it is read on each use and always gives the application of the test
     * that is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Taken once per test instance. Expiry times are set relative to it, so now - 1 is already
     * past and now + day is still ahead when the cleaner runs.
     */
    private val now = System.currentTimeMillis()
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    /**
     * Moves the main looper's clock 100 ms ahead and runs whatever falls due, so Home's posted UI
     * work happens before its fragments are looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** A file kept in the bin folder, with its database entry (what FilePage's delete leaves). */
    private fun trash(name: String, expiredTime: Long): Pair<File, File> {
        // The original path is only recorded in the row and nothing is written there, so a restore
        // shows up as that file appearing.
        val original = File(Environment.getExternalStorageDirectory(), "Docs/$name")
        // mkdirs creates the trash folder on first use. The content "hello" lets the restore test
        // check that the bytes moved with the file.
        val kept = File(app.filesDir, "trash/$name").apply { parentFile!!.mkdirs(); writeText("hello") }
        // runBlocking waits for the insert, so the row exists before the page opens. expiredTime
        // is the value the cleaner test relies on to pick what gets purged.
        runBlocking { Repository.EMPTY.insertAll(listOf(TrashFile(name, original.path, kept.path, 5, 0, now, expiredTime))) }
        return original to kept
    }

    private fun openRecycleBin(): RecycleBinPage {
        // setup() takes Home through create, start and resume, so its tab fragments exist.
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first()
        // Under Robolectric the click only records the started intent. The bin page is built from
        // that intent next, so it receives whatever Home put in it.
        tab.binding.controls.rootView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        // Fails here if the click opened anything other than the recycle bin.
        assertEquals(RecycleBinPage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RecycleBinPage::class.java, intent).setup().get()
    }

    /** What the page's load (updateTitleWithCanSelectCount) does with the rows its hidden query would read. */
    private fun RecycleBinPage.show(rows: List<TrashFile>) {
        // The same rows go into all three fields, so the view model's counts agree with the list
        // the adapter gets through itemsState.
        viewModel.items = ArrayList(rows)
        viewModel.totalCount = rows.size
        // Set last, so anything reacting to the new state already sees items and totalCount
        // updated.
        viewModel.itemsState.value = rows
    }

    @Test
    fun restoresSelectedEntries() {
        // install() must come first, because both trash() and the page read Repository.EMPTY.
        val db = TestDatabase.install()
        val (original, kept) = trash("a.txt", now + 30 * day)
        val (other, _) = trash("b.txt", now + 30 * day)
        val page = openRecycleBin()
        // The page's own list query is a hidden string: the test hands it the rows that query would read
        page.show(TestDatabase.rows(db))
        val list = page.binding.recyclerView
        // Position 1 only has a holder once both rows are bound, so this waits for the whole list.
        waitFor("rows shown") { list.findViewHolderForAdapterPosition(1) != null }
        val row = list.findViewHolderForAdapterPosition(0) as AppState
        assertEquals("a.txt", row.binding.titleText.text.toString())
        // each row's check icon adds its entry to the selection made so far
        row.binding.rightIcon.performClick()
        // adapter.job holds the selection, and each tap on a check icon adds one entry to it.
        waitFor("first selected") { page.adapter.job.size == 1 }
        (list.findViewHolderForAdapterPosition(1) as AppState).binding.rightIcon.performClick()
        waitFor("both selected") { page.adapter.job.size == 2 }
        // Here emptyButton restores the selection at once, with no confirmation fragment, unlike
        // deleteButton in the next test.
        page.binding.emptyButton.performClick()
        // The restore finishes asynchronously, so the wait covers both files reappearing at their
        // original paths and the rows leaving the database.
        waitFor("files restored") { original.exists() && other.exists() && TestDatabase.rows(db).isEmpty() }
        assertEquals("hello", original.readText())
        // The file was moved, not copied: the kept file in the bin is gone.
        assertFalse(kept.exists())
        waitFor("list emptied") { page.adapter.itemCount == 0 }
    }

    @Test
    fun emptyDeletesAllAfterConfirm() {
        val db = TestDatabase.install()
        val (_, one) = trash("one.txt", now + day)
        val (_, two) = trash("two.txt", now + day)
        val page = openRecycleBin()
        page.show(TestDatabase.rows(db))
        waitFor("rows shown") { page.adapter.itemCount >= 2 }
        page.binding.selectAllButton.performClick()
        // Checked against itemCount, so select-all must mark every row, not only the rows on
        // screen.
        waitFor("all selected") { page.adapter.job.size == page.adapter.itemCount }
        page.binding.deleteButton.performClick()
        // Lets the confirmation fragment be added before the lookup. single() fails if there is
        // none or more than one.
        idle()
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<SelectionSummaryFragment>().single()
        // Nothing is deleted before the user confirms.
        assertTrue(one.exists())
        // The summary fragment's subtitle text acts as the confirm action.
        confirm.binding.subtitleText.performClick()
        waitFor("bin emptied") { TestDatabase.rows(db).isEmpty() && page.adapter.itemCount == 0 }
        assertFalse(one.exists())
        assertFalse(two.exists())
    }

    @Test
    fun cleanerPurgesOnlyExpiredEntries() {
        val db = TestDatabase.install()
        val (_, old) = trash("old.txt", now - 1)
        val (_, fresh) = trash("new.txt", now + day)
        runBlocking {
            // Calls the cleaner's suspend entry directly. runBlocking's continuation is passed to
            // CoroutineLauncher.withContext, which either returns at once or resumes it later, so
            // runBlocking returns only after the cleaner has run on Dispatchers.IO.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                CoroutineLauncher.withContext(Dispatchers.IO, CacheCleaner(TestDatabase.rows(db), null, 0), it)
            }
        }
        val names = TestDatabase.rows(db).map { it.name }
        // old.txt expired 1 ms before now and new.txt expires a day after it, so only old.txt
        // goes, together with its kept file.
        assertFalse("old.txt" in names)
        assertTrue("new.txt" in names)
        assertFalse(old.exists())
        assertTrue(fresh.exists())
    }
}
