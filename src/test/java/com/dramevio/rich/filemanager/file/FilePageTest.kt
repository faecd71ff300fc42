package com.dramevio.rich.filemanager.file

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.StoragePathFragment
import app.filemanager.pages.FileManagerPage
import app.files.FileData
import app.support.createFileItem
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.home.HomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dramevio.rich.filemanager.home.HomeTestSupport
import app.actions.RenameFragment
import app.actions.ItemSelectFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import androidx.core.view.children

/**
 * FilePage opened from the home files tab (the storage ring) on a storage holding A/, B/, a.txt and b.jpg.
 * The folder read itself lists nothing here: app.files.NameFilter hides names starting with a hidden string
 * (read as ""), so every file counts as hidden; the operation tests put the rows the read would give into the
 * page's state (FileViewModel.files) and act from there.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["app.database"], shadows = [NullTextToastShadow::class, ScanReportingShadow::class])
class FilePageTest {
    private lateinit var root: File

    private lateinit var db: com.dramevio.rich.filemanager.db.RichDatabase

    @Before
    fun storage() {
        // before anything touches app.database.Repository (its database name is hidden); HomePage's files tab
        // touches it. Only the delete test needs it working.
        db = com.dramevio.rich.filemanager.db.TestDatabase.install()
        com.dramevio.rich.filemanager.file.category.FakeMediaStore.hiddenFileProvider()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Environment.isExternalStorageManager() reads the first external dir, then the permission
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        root = Environment.getExternalStorageDirectory()
        File(root, "A").mkdirs()
        File(root, "A/inner.txt").writeText("in")
        File(root, "B").mkdirs()
        File(root, "a.txt").writeText("hello")
        File(root, "b.jpg").writeBytes(ByteArray(100))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun openFilePage(): FilePage {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        val tab = home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first()
        tab.binding.previewHeader.rootLayout.performClick()
        val intent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(FilePage::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(FilePage::class.java, intent).setup().get()
        waitFor("folder read") { !page.viewModel.loading.value }
        return page
    }

    /** The rows of the open folder as its read gives them (see the class note). */
    private fun showRows(page: FilePage) {
        page.viewModel.files.value = root.listFiles()!!.map { createFileItem(it) }
        page.viewModel.emptyMutable.value = false
        waitFor("rows") { names(page).size == root.listFiles()!!.size }
    }

    /** The row of [name] as the page's window laid it out (thumbnails through FakeMediaStore.hiddenFileProvider). */
    private fun row(page: FilePage, name: String): View = row(page.binding.fileView, name)

    private fun row(view: com.dramevio.rich.filemanager.custom.FileView, name: String): View {
        idle()
        val position = view.adapter.allItems.indexOfFirst { (it as? FileData)?.name == name }
        return view.itemBinding().qc.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun screenTop(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** A long press on the row of [name]. */
    private fun select(page: FilePage, name: String) {
        row(page, name).performLongClick()
        idle()
    }

    private fun action(page: FilePage, id: Int) {
        page.binding.fileView.itemBinding().cd.menu.performIdentifierAction(id, 0)
        idle()
    }

    private fun names(page: FilePage) = page.binding.fileView.adapter.allItems.filterIsInstance<FileData>().map { it.name }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun opensFolderAndBackReturnsToParent() {
        val page = openFilePage()
        assertEquals(listOf(root.absolutePath), page.viewModel.listMutable.value)
        assertEquals(root.absolutePath, page.binding.titleText.text.toString())
        showRows(page)
        assertEquals(listOf("A", "B", "a.txt", "b.jpg"), names(page))
        // each row is on screen with a height, below the path list
        val pathBottom = screenTop(page.binding.fileList) + page.binding.fileList.height
        assertTrue(page.binding.fileList.height > 0)
        for (name in names(page)) row(page, name).let { assertTrue(name, it.height > 0 && screenTop(it) >= pathBottom && it.isShown) }
        HomeTestSupport.screenshot(page.window.decorView, "file-page.png")
        row(page, "A").performClick()
        waitFor("in A") { page.binding.titleText.text.toString() == "A" && !page.viewModel.loading.value }
        assertEquals(File(root, "A").absolutePath, page.viewModel.currentPath.value)
        page.onBackPressedDispatcher.onBackPressed()
        waitFor("back in root") { page.viewModel.currentPath.value == root.absolutePath }
        assertEquals(root.absolutePath, page.binding.titleText.text.toString())
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(page.isFinishing)
    }

    @Test
    fun sortChoiceReordersList() {
        val page = openFilePage()
        showRows(page)
        page.binding.menuIcon.performClick()
        idle()
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<app.sort.ui.SortListFragment>().single()
        val list = sheet.binding.recyclerView
        list.scrollToPosition(3)
        idle()
        // the fourth row: size, largest first (option 3); a folder's size is its item count
        list.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        waitFor("by size") { names(page) == listOf("b.jpg", "a.txt", "A", "B") }
    }

    @Test
    fun createFolderMakesDirectoryAndRefusesEmptyName() {
        val page = openFilePage()
        page.binding.addButton.performClick()
        idle()
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<StoragePathFragment>().single()
        val confirm = dialog.binding.root.findViewById<View>(R.id.switch_input_row_confirm)
        confirm.performClick()
        idle()
        assertEquals(page.getString(R.string.qz), ShadowToast.getTextOfLatestToast())

        dialog.binding.inputField.setText("C")
        confirm.performClick()
        waitFor("folder C") { File(root, "C").isDirectory }
        waitFor("row C") { "C" in names(page) }
    }

    @Test
    fun renameRenamesOnDiskAndRefusesEmptyName() {
        val page = openFilePage()
        showRows(page)
        select(page, "a.txt")
        action(page, R.id.oe)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<RenameFragment>().single()
        assertEquals("a.txt", dialog.binding.input.text.toString())
        dialog.binding.input.setText("")
        dialog.binding.caption.performClick()
        idle()
        assertEquals(page.getString(R.string.qz), ShadowToast.getTextOfLatestToast())
        dialog.binding.input.setText("x.txt")
        dialog.binding.caption.performClick()
        waitFor("x.txt on disk") { File(root, "x.txt").isFile && !File(root, "a.txt").exists() }
        waitFor("row x.txt") { "x.txt" in names(page) && "a.txt" !in names(page) }
    }

    /** A rename onto a name that a file of the folder holds keeps that file: the renamed one gets a unique name. */
    @Test
    fun renameKeepsTheFileThatHasTheName() {
        File(root, "x.txt").writeText("keep")
        File(root, "c.txt").writeText("c")
        val page = openFilePage()
        showRows(page)
        val rename = { name: String ->
            action(page, R.id.oe)
            page.supportFragmentManager.fragments.filterIsInstance<RenameFragment>().last().binding.run {
                input.setText(name)
                caption.performClick()
            }
        }
        // two files of a kind: the first takes x.txt, the second x_1.txt
        select(page, "a.txt")
        row(page, "c.txt").performClick()
        idle()
        rename("x")
        waitFor("both renamed") { !File(root, "a.txt").exists() && File(root, "x_1.txt").exists() }
        assertEquals("keep", File(root, "x.txt").readText())
        assertTrue(root.listFiles()!!.any { it.isFile && it.name != "x.txt" && it.readText() == "hello" })
        // one file
        page.onBackPressedDispatcher.onBackPressed()
        idle()
        select(page, "b.jpg")
        rename("x.txt")
        waitFor("b.jpg renamed") { !File(root, "b.jpg").exists() }
        assertEquals("keep", File(root, "x.txt").readText())
    }

    @Test
    fun deleteMovesFileIntoRecycleBin() {
        val page = openFilePage()
        showRows(page)
        select(page, "a.txt")
        action(page, R.id.ob)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<ItemSelectFragment>().single()
        assertEquals("1 files and 0 folders selected", dialog.binding.dateText.text.toString())
        dialog.binding.firstCheckBox.isChecked = true
        dialog.binding.subtitleText.performClick()
        waitFor("a.txt gone") { !File(root, "a.txt").exists() }
        waitFor("row gone") { "a.txt" !in names(page) }
        waitFor("trash row") { com.dramevio.rich.filemanager.db.TestDatabase.rows(db).any { it.name == "a.txt" } }
    }

    /** Taps the row titled [title] of the selection bar's more sheet (item oc). */
    private fun moreAction(page: FilePage, title: Int) {
        action(page, R.id.oc)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<app.sort.ui.SortOptionsFragment>().single()
        val list = sheet.binding.fileList
        list.children.map { it.findViewById<android.widget.TextView>(R.id.v7) }
            .single { it.text == page.getString(title) }.performClick()
        idle()
    }

    /**
     * In the folder picker that [page] shows, taps folder B, then the paste button (cw). The picker's folder read
     * lists nothing either (NameFilter): it is handed the folder rows that read would give.
     */
    private fun pasteIntoB(page: FilePage) {
        val picker = page.supportFragmentManager.fragments.filterIsInstance<app.filebrowser.FileBrowserFragment>().last()
        idle()
        picker.selectedFiles.value = root.listFiles()!!.filter { it.isDirectory }.map { createFileItem(it) }
        waitFor("picker rows") { picker.binding.fileView.adapter.allItems.any { (it as? FileData)?.name == "B" } }
        row(picker.binding.fileView, "B").performClick()
        idle()
        picker.binding.sizeText.performClick()
    }

    /**
     * Share and move are the selection bar's of and od items, copy and details are rows of its more sheet; share
     * starts one chooser, the others work on disk, and no crash follows.
     */
    @Test
    fun moveCopyAndDetailsOfASelectedFile() {
        File(root, "x.txt").writeText("xx")
        val page = openFilePage()
        showRows(page)
        val crashes = HomeTestSupport.uncaught()
        select(page, "x.txt")
        action(page, R.id.of)
        val chooser = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertNotEquals(Intent.ACTION_CHOOSER, chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
        moreAction(page, R.string.ms)
        val details = page.supportFragmentManager.fragments.filterIsInstance<app.actions.FileDetailFragment>().single()
        assertEquals(File(root, "x.txt").path, details.binding.note.text.toString())
        waitFor("size") { details.binding.footer.text.toString() == app.util.AppUtils.formatFileSize(2L) }

        moreAction(page, R.string.mk)
        pasteIntoB(page)
        waitFor("copy in B") { File(root, "B/x.txt").isFile }
        assertTrue(File(root, "x.txt").isFile)

        File(root, "B/x.txt").delete()
        action(page, R.id.od)
        pasteIntoB(page)
        waitFor("moved into B") { File(root, "B/x.txt").isFile && !File(root, "x.txt").exists() }
        idle()
        assertEquals(emptyList<Throwable>(), crashes) // nothing thrown once the copy and the move are done
    }

    /** The more sheet's extract row unpacks a selected zip into a folder of its name in the picked folder. */
    @Test
    fun extractUnpacksArchiveIntoPickedFolder() {
        net.lingala.zip4j.ZipFile(File(root, "z.zip")).addFile(File(root, "a.txt"))
        val page = openFilePage()
        showRows(page)
        select(page, "z.zip")
        moreAction(page, R.string.mj)
        pasteIntoB(page)
        waitFor("extracted") { File(root, "B/z/a.txt").isFile }
        assertEquals("hello", File(root, "B/z/a.txt").readText())
    }
}
