package com.dramevio.rich.filemanager.file.category

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramevio.rich.filemanager.R
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.category.Category
import app.filemanager.pages.FileManagerPage
import app.files.FileData
import com.dramevio.rich.filemanager.home.HomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** CategoryPage opened as the files tab's category grid opens it: its tabs list what the scan finds. */
@RunWith(AndroidJUnit4::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryPageTest {
    private val names = listOf("DCIM/a.jpg", "Movies/b.mp4", "Music/c.mp3", "Documents/d.pdf", "Download/e.apk", "Download/f.zip")

    @Before
    fun storage() {
        val root = Environment.getExternalStorageDirectory()
        names.forEachIndexed { i, n -> File(root, n).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10 * (i + 1))) } }
        FakeMediaStore.install()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun rows(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }

    private fun bar(v: View): com.google.android.material.bottomnavigation.BottomNavigationView? = v as? com.google.android.material.bottomnavigation.BottomNavigationView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { bar(g.getChildAt(it)) } }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun categoryTabsListScannedFiles() {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        val grid = home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first().binding.pageList
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(home.window.decorView, "files-tab.png")
        // a tile per category, each with its title; the second (PDF) opens CategoryPage on its tab
        assertEquals(listOf("All", "PDF"), (0..1).map { grid.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.v7).text.toString() })
        assertEquals(10, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(CategoryPage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(CategoryPage::class.java, intent).setup().get()
        val shown = { page.binding.fileView.adapter.allItems.filterIsInstance<FileData>() }

        waitFor("scan") { page.viewModel.isLoaded.value == true }
        assertEquals(page.viewModel.categories.size, page.binding.tabLayout.tabCount)
        assertEquals(1, page.binding.tabLayout.selectedTabPosition)
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(page.window.decorView, "category-page.png")
        // the tab shows the scanned files of its kind only (with the MIME prefixes hidden every file is type 12,
        // so it is empty; a tab that did not filter would show all six)
        val all = page.viewModel.allFiles.value!!
        assertEquals(names.size, all.size)
        assertEquals(all.filter { it.fileType == 4 }.map { it.name }, shown().map { it.name })
        // the first tab takes every kind: all six files, with their sizes
        page.binding.tabLayout.getTabAt(0)!!.select()
        waitFor("tab 0") { shown().size == names.size }
        assertEquals(names.map { File(it).name }.sorted(), shown().map { it.name }.sorted())
        assertEquals(10L, shown().first { it.name == "a.jpg" }.size)

        // selection mode by a long press; back leaves it first, then the page
        idle()
        rows(page.binding.fileView)!!.getChildAt(0).performLongClick()
        idle()
        assertTrue(page.binding.fileView.adapter.isEditMode)
        // the selection's actions are the file view's: rename opens the browse pages' rename dialog
        bar(page.binding.fileView)!!.menu.performIdentifierAction(com.dramevio.rich.filemanager.R.id.oe, 0)
        idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<app.actions.RenameFragment>().single()
        assertEquals(page.binding.fileView.getSelectedList().single().name, dialog.binding.input.text.toString())
        dialog.dismiss()
        idle()
        page.binding.selectAllIcon.performClick()
        idle()
        assertTrue(page.binding.fileView.isAllSelected())
        assertEquals(names.size, page.binding.fileView.getSelectedList().size)
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(page.binding.fileView.adapter.isEditMode)
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun folderCategoryScansOnlyItsFolder() {
        val folder = File(Environment.getExternalStorageDirectory(), "Download")
        val intent = android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), CategoryPage::class.java)
            .putExtra("", Category(-1, path = folder.path))
        val page = Robolectric.buildActivity(CategoryPage::class.java, intent).setup().get()
        waitFor("scan") { page.viewModel.isLoaded.value == true }
        assertEquals(listOf("e.apk", "f.zip"), page.viewModel.allFiles.value!!.map { it.name }.sorted())
        // opened with no category it loads nothing, and back closes it
        val idlePage = Robolectric.buildActivity(CategoryPage::class.java).setup().get()
        idlePage.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(idlePage.isFinishing)
    }
}
