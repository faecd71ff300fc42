/*
 * Makes real files in Robolectric's external storage and drives BigFilePage through its whole
 * flow, reopening it from the clean tab whenever the files change so that each check starts from a
 * fresh scan. The storage, database and media store are set up before the page opens, since the
 * page scans on opening. The test checks the empty state, then listing, sorting, selecting and
 * confirmed deletion, and finally the recycle-bin row and a rescan.
 */
package com.dramevio.rich.filemanager.bigfile

import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.SelectedFilesFragment
import app.files.FileData
import app.radio.RadioChoiceFragment
import app.util.AppUtils
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.db.TestDatabase
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.RandomAccessFile

/**
 * The cleaner tab's big-files entry opens BigFilePage: it lists the files of at least 10 MB with their sizes,
 * sorts them as chosen, selects them, and moves the confirmed ones into the recycle bin.
 */
@Config(instrumentedPackages = ["app.database"])
@RunWith(AndroidJUnit4::class)
class BigFilePageTest {
    private val root get() = Environment.getExternalStorageDirectory()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    /** A file of [size] bytes (sparse: it takes no room). */
    private fun file(name: String, size: Long) =
        File(root, name).apply { parentFile!!.mkdirs(); RandomAccessFile(this, "rw").use { it.setLength(size) } }

    private fun openFromCleanTab(): BigFilePage {
        val page = HomeTestSupport.fromCleanTab(R.id.junk_tab_leading_slot, BigFilePage::class.java)
        // The scan counts as finished once countStateFlow reaches 0; every later check assumes the
        // list is complete.
        waitFor("scan done") { page.viewModel.countStateFlow.value == 0 }
        return page
    }

    private fun BigFilePage.rows() = binding.fileView.adapter.allItems.map { (it as FileData).name }

    /** The names of the selected files, once the shown rows agree with the selection. */
    private fun BigFilePage.selected(): List<String>? {
        val chosen = binding.fileView.selectedFiles.map { it.name }
        val shown = binding.fileView.adapter.allItems.filter { (it as FileData).selected }.map { (it as FileData).name }
        // Returns null while the view's selection and the adapter's row flags still disagree, so
        // waitFor keeps polling instead of passing on a half-updated state; sorting both lists
        // makes order irrelevant.
        return chosen.takeIf { it.sorted() == shown.sorted() }
    }

    private fun BigFilePage.row(i: Int) =
        binding.fileView.findViewById<RecyclerView>(R.id.qc).findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsSortsAndDeletesBigFiles() {
        HomeTestSupport.storage()
        val db = TestDatabase.install()
        FakeMediaStore.install()
        // 300 shl 10 is 307200 bytes, below the 10 MB limit, so the first scan finds nothing, the
        // empty header shows and the button is gone.
        file("notes.txt", 300L shl 10)
        openFromCleanTab().run {
            waitFor("empty state") { binding.headerBinding.root.visibility == View.VISIBLE }
            assertEquals(View.GONE, binding.button.visibility)
        }

        // 30 shl 20 is 31457280 bytes and 12 shl 20 is 12582912, so both pass the limit; before
        // any sort big.mp4 is listed first.
        val big = file("Movies/big.mp4", 30L shl 20)
        file("Download/mid.zip", 12L shl 20)
        val page = openFromCleanTab()
        waitFor("big files listed") { page.rows() == listOf("big.mp4", "mid.zip") }
        val size = page.row(0).findViewById<android.widget.TextView>(R.id.v3).text.toString()
        // Compared through AppUtils.formatFileSize so no unit is hard-coded; endsWith leaves room
        // for text before the size.
        assertTrue(size, size.endsWith(AppUtils.formatFileSize(30L shl 20)))
        HomeTestSupport.screenshot(page.window.decorView, "big-file-page.png")

        // Sort by size, smallest first
        page.binding.moreIcon.performClick(); HomeTestSupport.idle(page)
        val sort = page.supportFragmentManager.fragments.filterIsInstance<RadioChoiceFragment>().single()
        // The click on R.id.pv, then on the subtitle text, must leave the rows ordered smallest
        // first: mid.zip (12 MB) before big.mp4 (30 MB).
        sort.requireView().findViewById<View>(R.id.pv).performClick()
        sort.binding.subtitleText.performClick()
        waitFor("sorted by size") { page.rows() == listOf("mid.zip", "big.mp4") }

        // The same icon toggles: a first click selects both rows, a second clears them, each
        // waited on through selected().
        page.binding.menuIcon.performClick()
        waitFor("all selected") { page.selected()?.size == 2 }
        page.binding.menuIcon.performClick()
        waitFor("none selected") { page.selected()?.isEmpty() == true }
        page.row(1).findViewById<View>(R.id.jn).performClick()
        waitFor("big.mp4 selected") { page.selected() == listOf("big.mp4") }

        page.binding.button.performClick(); HomeTestSupport.idle(page)
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<SelectedFilesFragment>().single()
        // The check box is ticked before labelB is clicked; the wait then needs countStateFlow at
        // 4 and big.mp4 gone from its old path.
        confirm.binding.checkB.performClick()
        confirm.binding.labelB.performClick()
        waitFor("moved to the recycle bin") { page.viewModel.countStateFlow.value == 4 && !big.exists() }
        // single() demands exactly one recycle-bin row: its path is the file's old location and
        // its target a file that exists.
        val entry = TestDatabase.rows(db).single()
        assertEquals(big.path, entry.path)
        assertTrue(File(entry.target).exists())
        assertFalse(page.binding.footerBinding.textView.isShown)

        // A fresh page rescans storage, so only mid.zip is left to list.
        assertEquals(listOf("mid.zip"), openFromCleanTab().rows())
    }
}
