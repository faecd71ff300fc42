/*
 * Makes folders in Robolectric's external storage and drives EmptyCleanPage, reopening it from the
 * clean tab after each change so it scans afresh, with ScanReportingShadow active for the whole
 * class. The checks are that a folder holding a file is never listed, that nested empty folders
 * show under their own name, and that the first dialog action leaves every folder in place while
 * the second removes the selected ones.
 */
package com.dramevio.rich.filemanager.clean.empty

import android.os.Environment
import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.SelectedItemsFragment
import app.files.FileData
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.ScanReportingShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The cleaner tab's empty-folder entry opens EmptyCleanPage: it lists the folders without subfolders that hold
 * nothing (as many as the empty-folder notification card counts), and removes the selected ones once the
 * confirm dialog is confirmed.
 */
@Config(shadows = [ScanReportingShadow::class])
@RunWith(AndroidJUnit4::class)
class EmptyCleanPageTest {
    private val root get() = Environment.getExternalStorageDirectory()

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    private fun openFromCleanTab(): EmptyCleanPage {
        val page = HomeTestSupport.fromCleanTab(R.id.junk_tab_switchable_holder, EmptyCleanPage::class.java)
        waitFor("scan done") { page.viewModel.count.value == 0 }
        return page
    }

    /**
     * Sorted so the checks do not rest on scan order; only the last path segment is shown, which
     * is why G/H appears as H.
     */
    private fun EmptyCleanPage.rows() = binding.fileView.adapter.allItems.map { (it as FileData).name }.sorted()

    private fun EmptyCleanPage.askToClean(): SelectedItemsFragment {
        binding.actionButton.performClick()
        HomeTestSupport.idle(this)
        // single() fails if the click opened no dialog or more than one.
        return supportFragmentManager.fragments.filterIsInstance<SelectedItemsFragment>().single()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsAndRemovesEmptyFolders() {
        HomeTestSupport.storage()
        // The app's FileProvider authority is a hidden string: the rows' thumbnails need the tests' stand-in
        FakeMediaStore.hiddenFileProvider()
        val kept = File(root, "F/f.txt").apply { parentFile!!.mkdirs(); writeText("x") }
        openFromCleanTab().run {
            waitFor("empty state") { binding.statusPanel.root.visibility == View.VISIBLE }
            assertEquals(View.GONE, binding.actionButton.visibility)
        }

        // G/H leaves G holding only a subfolder, so G is not listed while H, E1 and E2 are.
        listOf("E1", "E2", "G/H").forEach { File(root, it).mkdirs() }
        val page = openFromCleanTab()
        waitFor("empty folders listed") { page.rows() == listOf("E1", "E2", "H") }
        // the notification card counts what the page lists (F, a folder without subfolders, holds a file)
        assertEquals(3, app.clean.empty.EmptyCleanItem().apply { runBlocking { fetchData() } }.count)
        HomeTestSupport.screenshot(page.window.decorView, "empty-clean-page.png")
        page.binding.thumbIcon.performClick()
        waitFor("all selected") { page.binding.fileView.selectedFiles.size == 3 }
        assertEquals(page.getString(R.string.dd, 3), page.binding.actionButton.text.toString())

        // labelText must remove nothing: both kinds of folder, top-level and nested, are checked
        // to still exist.
        page.askToClean().binding.labelText.performClick()
        HomeTestSupport.idle(page)
        assertTrue(File(root, "E1").isDirectory && File(root, "G/H").isDirectory)

        val dialog = page.askToClean()
        // The hint is R.plurals.b with quantity 3 for the three selected folders.
        assertEquals(page.resources.getQuantityString(R.plurals.b, 3, 3), dialog.binding.hintText.text.toString())
        dialog.binding.valueText.performClick()
        // The wait needs the list empty and E1 gone; the other folders are checked right after.
        waitFor("folders removed") { page.rows().isEmpty() && !File(root, "E1").exists() }
        assertFalse(File(root, "E2").exists() || File(root, "G/H").exists())
        assertTrue(kept.exists())
        assertEquals(View.VISIBLE, page.binding.statusPanel.root.visibility)
    }
}
