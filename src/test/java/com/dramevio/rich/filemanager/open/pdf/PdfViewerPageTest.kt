package com.dramevio.rich.filemanager.open.pdf

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.HintEditFragment
import app.ui.binding.EditRowBinding
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.open.PreviewTestSupport.idle
import com.dramevio.rich.filemanager.open.PreviewTestSupport.menuRow
import com.dramevio.rich.filemanager.open.PreviewTestSupport.openFromRecent
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A PDF opened from the recent files list: PdfViewerPage shows it (the host's renderer is PdfProcessorShadow's),
 * goes to a page through its more menu, shares it; a file only named .pdf ends in the error toast.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NullTextToastShadow::class, PdfProcessorShadow::class])
class PdfViewerPageTest {
    /** A two-page PDF written by hand (Robolectric's PdfDocument has no native part). */
    private fun twoPagePdf(): ByteArray {
        // Catalog, page tree and two 200x300 pages. PdfProcessorShadow counts the two "/Type /Page
        // " entries and reads 200 and 300 from the first MediaBox.
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 300] >>",
        )
        // The %PDF start is what PdfProcessorShadow checks before reading anything else.
        val out = StringBuilder("%PDF-1.4\n")
        // Each offset is the builder's length just before that object is appended, which is the
        // object's byte position. The first one is 9, the length of "%PDF-1.4\n".
        val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        // startxref must point at the xref keyword, so its position is taken before the table is
        // written.
        val xref = out.length
        // The table has one entry per object plus entry 0, which is the free-list head with
        // generation 65535.
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        // Each entry is a 10-digit offset, a 5-digit generation and "n", padded to the fixed
        // 20-byte form.
        offsets.forEach { out.append(String.format("%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        // All content is ASCII, so the UTF-8 bytes match the offsets counted in chars.
        return out.toString().toByteArray()
    }

    /**
     * Reads the private pageNo label of pdfView through reflection. This breaks if that field is
     * renamed or changes type.
     */
    private fun pageLabel(page: PdfViewerPage) =
        (page.binding.pdfView.javaClass.getDeclaredField("pageNo").apply { isAccessible = true }.get(page.binding.pdfView) as TextView).text.toString()

    @Test
    fun showsGoesToPageSharesAndRefusesBrokenFile() {
        FakeMediaStore.install()
        val dir = File(Environment.getExternalStorageDirectory(), "Download").apply { mkdirs() }
        File(dir, "two.pdf").writeBytes(twoPagePdf())
        // This file has no %PDF start, so PdfProcessorShadow's create throws for it.
        File(dir, "broken.pdf").writeText("only named .pdf")

        val page = start(PdfViewerPage::class.java, openFromRecent("two.pdf"))
        // The loading bar going GONE is the page's sign that loading has finished.
        waitFor("loaded") { page.binding.loadingBar.visibility == View.GONE }
        assertEquals("two.pdf", page.binding.pageCounter.text.toString())
        assertEquals(2, page.binding.pdfView.totalPageCount)
        waitFor("page label") { pageLabel(page) == "1 of 2" }
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(page.window.decorView, "pdf-page.png")

        // go to page: 3 is out of range and refused, 2 moves there
        menuRow(page, page.binding.shareButton, 2)
        // single() fails if the menu row opened no dialog or opened more than one.
        val dialog = page.supportFragmentManager.fragments.filterIsInstance<HintEditFragment>().single()
        val form = dialog.binding as EditRowBinding
        form.inputField.setText("3")
        // The subtitle text acts as the dialog's confirm. Page 3 exceeds the count of 2, so the
        // page shows the qx toast.
        form.subtitleText.performClick()
        assertEquals(page.getString(R.string.qx), ShadowToast.getTextOfLatestToast())
        form.inputField.setText("2")
        form.subtitleText.performClick()
        // The jump to page 2 is posted, so the looper runs before the list is measured.
        idle()
        val list: RecyclerView = page.binding.pdfView.recyclerView
        // The list is given a 1080x1920 layout by hand. Without it the layout manager has no
        // laid-out children and reports no visible position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Positions are zero-based, so 1 is the second page.
        waitFor("page 2") { (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition() == 1 }

        // share: the host's chooser for the file (the share action and its extra's name are hidden strings, "")
        menuRow(page, page.binding.shareButton, 0)
        val share = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        val send = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Only the uri's ending is checked, not its scheme or authority.
        assertTrue(send.getParcelableExtra<android.net.Uri>("").toString().endsWith("two.pdf"))

        // a file that is not a PDF: the renderer refuses it, the page says why and closes
        val broken = start(PdfViewerPage::class.java, openFromRecent("broken.pdf"))
        waitFor("closed") { broken.isFinishing }
        // The IOException text from PdfProcessorShadow reaches the toast unchanged.
        assertEquals("file not in PDF format or corrupted", ShadowToast.getTextOfLatestToast())
    }
}
