package com.dramevio.rich.filemanager.open.pdf

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.HintEditFragment
import app.filemanager.pages.FileManagerPage
import app.files.FileData
import app.sort.ui.FilterSettings
import app.ui.binding.EditRowBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.file.recent.RecentFilePage
import com.dramevio.rich.filemanager.home.HomePage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * A PDF opened from the recent files list: PdfViewerPage shows it (the host's renderer is PdfProcessorShadow's),
 * goes to a page through its more menu, shares it; a file only named .pdf ends in the error toast.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [NullTextToastShadow::class, PdfProcessorShadow::class])
class PdfViewerPageTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(50) { if (cond()) return; idle(); Thread.sleep(50) }
        throw AssertionError("timed out: $what")
    }

    /** A two-page PDF written by hand (Robolectric's PdfDocument has no native part). */
    private fun twoPagePdf(): ByteArray {
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>",
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray()
    }

    /** Home, files tab, recent files, then a tap on the row of [name]: the page the app opens for it. */
    private fun openFromRecent(name: String): PdfViewerPage {
        val home = Robolectric.buildActivity(HomePage::class.java).setup().get()
        idle()
        home.supportFragmentManager.fragments.filterIsInstance<FileManagerPage>().first().binding.toolbar.rootView.performClick()
        val recent = Robolectric.buildActivity(RecentFilePage::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor("recent files") { recent.adapter.allItems.any { it is FileData && it.name == name } }
        recent.binding.recycler.measure(0, 0); recent.binding.recycler.layout(0, 0, 1080, 1920)
        val row = recent.adapter.allItems.indexOfFirst { it is FileData && it.name == name }
        recent.binding.recycler.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val intent = shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(PdfViewerPage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PdfViewerPage::class.java, intent).setup().get()
    }

    private fun pageLabel(page: PdfViewerPage) =
        (page.binding.pdfView.javaClass.getDeclaredField("pageNo").apply { isAccessible = true }.get(page.binding.pdfView) as TextView).text.toString()

    /** Opens the more menu and taps its row [id]. */
    private fun menuRow(page: PdfViewerPage, id: Int) {
        page.binding.shareButton.performClick()
        idle()
        val menu = page.supportFragmentManager.fragments.filterIsInstance<FilterSettings>().single()
        val list = menu.binding.itemsList
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = menu.adapter!!.items.indexOfFirst { (it as sorting.SortOption).id == id }
        (list.findViewHolderForAdapterPosition(row) as app.adapter.TextItemHolder).binding.titleText.performClick()
        idle()
    }

    @Test
    fun showsGoesToPageSharesAndRefusesBrokenFile() {
        FakeMediaStore.install()
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        File(dir, "two.pdf").writeBytes(twoPagePdf())
        File(dir, "broken.pdf").writeText("only named .pdf")

        val page = openFromRecent("two.pdf")
        waitFor("loaded") { page.binding.loadingBar.visibility == View.GONE }
        assertEquals("two.pdf", page.binding.pageCounter.text.toString())
        assertEquals(2, page.binding.pdfView.totalPageCount)
        waitFor("page label") { pageLabel(page) == "1 of 2" }

        // go to page: 3 is out of range and refused, 2 moves there
        menuRow(page, 2)
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<HintEditFragment>().single()
        val form = dialog.binding as EditRowBinding
        form.inputField.setText("3")
        form.subtitleText.performClick()
        assertEquals(page.getString(R.string.qx), ShadowToast.getTextOfLatestToast())
        form.inputField.setText("2")
        form.subtitleText.performClick()
        idle()
        val list: RecyclerView = page.binding.pdfView.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        waitFor("page 2") { (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == 1 }

        // share: the host's chooser for the file (the share action and its extra's name are hidden strings, "")
        menuRow(page, 0)
        val share = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(send.getParcelableExtra<android.net.Uri>("").toString().endsWith("two.pdf"))

        // a file that is not a PDF: the renderer refuses it, the page says why and closes
        val broken = openFromRecent("broken.pdf")
        waitFor("closed") { broken.isFinishing }
        assertEquals("file not in PDF format or corrupted", ShadowToast.getTextOfLatestToast())
    }
}
