/*
 * Draws black words on a white PNG, opens it in PhotoPreviewPage through the recent-files list,
 * and follows the text tool into OcrPage. Recognition never reports back on the JVM, so the test
 * writes the view model's selectedState and loadingState itself and checks how the page shows
 * them. An empty result shows the R.string.m8 subtitle, and a text shows that text. Copying is
 * checked by giving the app's base context a clipboard, and back must close only OcrPage.
 */
package com.dramevio.rich.filemanager.ocr

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Environment
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.open.PreviewTestSupport.idle
import com.dramevio.rich.filemanager.open.PreviewTestSupport.openFromRecent
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.open.PreviewTestSupport.tool
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * A picture of a few words opened in the photo preview: its text tool opens OcrPage on it, with the sheet open;
 * the page shows what recognition gives (handed over, see below), copies it and closes back to the preview.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NullTextToastShadow::class])
class OcrPageTest {
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test
    fun readsThePicturesText() {
        // Must be in place before openFromRecent lists the recent files in which words.png is
        // looked for.
        FakeMediaStore.install()
        // the host's part: Robolectric does not create the manifest's providers, ML Kit's start-up among them
        Robolectric.setupContentProvider(com.google.mlkit.common.internal.MlKitInitProvider::class.java, "com.dramevio.rich.filemanager.mlkitinitprovider")
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/words.png").apply { parentFile!!.mkdirs() }
        // 400 × 120 pixels leaves room for the 48-px text drawn from x = 20, with its baseline at
        // y = 80 and 40 px below it.
        val bitmap = Bitmap.createBitmap(400, 120, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.WHITE)
            drawText("HELLO WORLD", 20f, 80f, Paint().apply { color = Color.BLACK; textSize = 48f })
        }
        // PNG is lossless, so the quality argument 100 has no effect: the file holds exactly the
        // drawn pixels.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val preview = start(PhotoPreviewPage::class.java, openFromRecent("words.png"))
        // The strip is only used once the preview has hidden its progress bar.
        waitFor("shown") { preview.binding.progressBar.visibility == View.GONE }

        // the strip's fifth tool reads the picture's text
        tool(preview, 4)
        // The tool's tap starts OcrPage from the preview. start also asserts that the intent
        // really names OcrPage.
        val page = start(OcrPage::class.java, shadowOf(preview).nextStartedActivity)
        // The sheet must open fully expanded and carry the file name as its title.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(page.binding.scroll).state)
        assertEquals("words.png", page.binding.title.text.toString())
        waitFor("picture") { page.binding.photo.drawable != null }

        // Recognition has started in ML Kit, whose native pipeline does not load on the JVM: its task never
        // reports. What it reports is handed over here: no text first, then the picture's words.
        assertEquals(false, page.viewModel.loadingState.value)
        page.viewModel.selectedState.value = ""
        // Loading set to true with an empty selection must show the R.string.m8 subtitle and hide
        // the progress view. idle gives the main looper 100 ms to run the observers before the
        // views are read.
        page.viewModel.loadingState.value = true
        idle()
        assertEquals(page.getString(R.string.m8), page.binding.subtitle.text.toString())
        assertEquals(View.GONE, page.binding.progress.visibility)
        page.viewModel.selectedState.value = "HELLO WORLD"
        idle()
        assertEquals("HELLO WORLD", page.binding.subtitle.text.toString())
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(page.window.decorView, "ocr-page.png")

        // copy: the clipboard service's name is a hidden string (""); the test hands the clipboard over under it,
        // in the context the app copies through
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // appContext may be wrapped more than once. The loop peels ContextWrapper layers down to
        // the base context, whose ShadowContextImpl can register an extra system service.
        var context: android.content.Context = com.dramevio.rich.filemanager.RichApp.appContext
        while (context is android.content.ContextWrapper) context = context.baseContext
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowContextImpl>(context).setSystemService("", clipboard)
        // A click on R.id.v7 must leave the shown text as the first clip item and toast
        // R.string.qv.
        page.findViewById<View>(R.id.v7).performClick()
        assertEquals("HELLO WORLD", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(page.getString(R.string.qv), ShadowToast.getTextOfLatestToast())

        // close: back to the preview
        page.binding.back.performClick()
        // Back finishes OcrPage while the preview that started it stays open.
        assertTrue(page.isFinishing)
        assertFalse(preview.isFinishing)
    }
}
