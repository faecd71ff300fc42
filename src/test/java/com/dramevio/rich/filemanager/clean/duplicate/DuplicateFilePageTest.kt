/*
 * Drives DuplicateFilePage over real files that share a size, so that only byte-equal content may
 * form a group. HiddenDigest answers the app's digest lookup with MD5 through a provider placed
 * first in the Security list. The test keeps one copy through the group's dialog, confirms the
 * removal, and checks that only the other copy reaches the recycle-bin database and that the page
 * then shows its empty panel.
 */
package com.dramevio.rich.filemanager.clean.duplicate

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.FileDataFragment
import app.actions.SelectedFilesFragment
import app.files.FileData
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.security.MessageDigest
import java.security.MessageDigestSpi
import java.security.Provider
import java.security.Security
import java.time.Duration

/** MD5 under the digest name the app asks for: a hidden string, which reads "". */
class HiddenDigest : MessageDigestSpi() {
    /**
     * Each HiddenDigest wraps its own MD5 instance, so update, digest and reset all act on one
     * state; MessageDigest.digest() also resets it, as engineDigest is expected to.
     */
    private val md5 = MessageDigest.getInstance("MD5")
    override fun engineUpdate(input: Byte) = md5.update(input)
    override fun engineUpdate(input: ByteArray, offset: Int, len: Int) = md5.update(input, offset, len)
    override fun engineDigest(): ByteArray = md5.digest()
    override fun engineReset() = md5.reset()
}

// A sandbox of its own for the recycle bin's Repository.EMPTY (see RecycleBinTest)
@Config(instrumentedPackages = ["app.database"])
@RunWith(AndroidJUnit4::class)
class DuplicateFilePageTest {
    private val root get() = Environment.getExternalStorageDirectory()

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun file(name: String, text: String) = File(root, name).apply { parentFile!!.mkdirs(); writeText(text) }

    /** The page as the clean tab's duplicate entry opens it. */
    private fun openPage(): DuplicateFilePage {
        HomeTestSupport.storage()
        FakeMediaStore.install()
        // Position 1 puts this provider before the platform's, so getInstance on that algorithm
        // name finds it first; Security returns -1 and adds nothing when a provider of the same
        // name is already installed.
        Security.insertProviderAt(object : Provider("HiddenDigestName", "1", "MD5 under the hidden digest name") {
            init { putService(Service(this, "MessageDigest", "", HiddenDigest::class.java.name, null, null)) }
        }, 1)
        return HomeTestSupport.fromCleanTab(R.id.junk_tab_trailing_slot, DuplicateFilePage::class.java)
    }

    @After
    fun tearDown() = HomeTestSupport.lottieOn()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun keepsOneCopyAndRecyclesTheOther() {
        val db = TestDatabase.install()
        // a.jpg and copy/a.jpg hold the same 4 bytes, b.jpg the same size with other bytes, and
        // c.txt 6 bytes, so only the first two should group.
        val kept = file("a.jpg", "same")
        val copy = file("copy/a.jpg", "same")
        file("b.jpg", "diff")
        file("c.txt", "other!")
        val page = openPage()
        // The list from uncaught() is taken before the dialog work and compared with an empty list
        // once the dialog is closed.
        val crashes = HomeTestSupport.uncaught()
        val list = page.binding.recyclerList
        waitFor("one group") { page.adapterInstance.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        // one group: the two copies of a.jpg (b.jpg has their size, not their content), with their size
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(page.getString(R.string.pn, 2), row.findViewById<TextView>(R.id.ul).text.toString())
        // 8 bytes is the two 4-byte copies together.
        assertEquals(AppUtils.formatFileSize(8L), row.findViewById<TextView>(R.id.vc).text.toString())
        HomeTestSupport.screenshot(page.window.decorView, "duplicate-page.png")
        // the group's dialog lists both; the one tapped is kept, the other selected for removal
        row.findViewById<View>(R.id.d7).performClick(); idle()
        // The dialog sits in a child fragment manager of one of the page's fragments, so every
        // fragment's children are searched.
        val dialog = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<FileDataFragment>().single()
        val files = dialog.binding.fileView.findViewById<RecyclerView>(R.id.qc)
        waitFor("group listed") { files.findViewHolderForAdapterPosition(1) != null }
        HomeTestSupport.screenshot(dialog.dialog!!.window!!.decorView, "duplicate-group-dialog.png")
        // The adapter's order is not assumed: the kept file's row is found by its index in this
        // list.
        val names = dialog.binding.fileView.adapter.allItems.map { (it as FileData).path }
        assertEquals(setOf(kept.path, copy.path), names.toSet())
        files.findViewHolderForAdapterPosition(names.indexOf(kept.path))!!.itemView.performClick(); idle()
        dialog.binding.actionButton.performClick()
        waitFor("copy selected") { page.viewModel.selected.value.map { it.path } == listOf(copy.path) }
        dialog.requireDialog().onBackPressed(); idle() // Back closes the group's dialog, and nothing is thrown
        assertEquals(emptyList<Throwable>(), crashes)
        page.binding.actionButton.performClick(); idle()
        val confirm = page.supportFragmentManager.fragments.filterIsInstance<SelectedFilesFragment>().single()
        confirm.binding.checkB.isChecked = true
        confirm.binding.labelB.performClick()
        // the copy goes to the recycle bin, the kept file stays; no duplicates are left: the empty panel shows
        fun recycled() = TestDatabase.rows(db).map { it.path }
        // recycled() reads the database rows anew on every call, so the wait sees the row as soon
        // as it is written.
        waitFor("copy recycled") { !copy.exists() && copy.path in recycled() }
        assertTrue(kept.exists())
        assertFalse(kept.path in recycled())
        waitFor("empty state") { page.binding.detailPanel.root.visibility == View.VISIBLE }
    }
}
