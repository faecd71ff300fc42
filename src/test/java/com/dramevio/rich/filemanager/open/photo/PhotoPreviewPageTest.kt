/*
 * Checks PhotoPreviewPage on small two-colour PNGs whose left half is a known colour, so
 * orientation can be read from single pixels. After the picture loads, the tool strip turns and
 * flips it, and the test checks the picture's shape and where the green half lies. The more menu
 * then shares the file and sets it as wallpaper for each target, which WallpaperShadow records by
 * flag. Leaving confirms a prompt and saves the edited picture, which is decoded back from disk. A
 * second test checks that the Details row shows the file's path.
 */
package com.dramevio.rich.filemanager.open.photo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Environment
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.actions.ChoiceStore
import app.actions.FileDetailFragment
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.ScanReportingShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.open.PreviewTestSupport.idle
import com.dramevio.rich.filemanager.open.PreviewTestSupport.menuRow
import com.dramevio.rich.filemanager.open.PreviewTestSupport.openFromRecent
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.open.PreviewTestSupport.tool
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import dialog.ResetZoomDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Three pictures in Pictures/, the second opened from the recent files list: PhotoPreviewPage shows it, its tool
 * strip turns and flips it, leaving saves the edit after the prompt; the menu shares it and sets it as wallpaper
 * for each target; a broken picture closes the page.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [NullTextToastShadow::class, ScanReportingShadow::class, WallpaperShadow::class])
class PhotoPreviewPageTest {

    /** A 40x20 picture: [left] on its left half, white on its right half. */
    private fun picture(file: File, left: Int) {
        // The picture is 40 wide and 20 high. Pixel (0,0) takes [left], and pixel (39,0) is white.
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        for (x in 0 until 40) for (y in 0 until 20) bitmap.setPixel(x, y, if (x < 20) left else Color.WHITE)
        // PNG is lossless, so decoded pixels equal the colours written.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun showsEditsSavesSharesAndSetsWallpaper() {
        FakeMediaStore.install()
        val dir = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        picture(File(dir, "a.png"), Color.RED)
        picture(File(dir, "b.png"), Color.GREEN)
        picture(File(dir, "c.png"), Color.BLUE)
        // Text under an image extension, which will not decode.
        File(dir, "d.png").writeText("not a picture")

        val page = start(PhotoPreviewPage::class.java, openFromRecent("b.png"))
        waitFor("shown") { page.binding.progressBar.visibility == View.GONE }
        assertEquals("b.png", page.binding.titleText.text.toString())
        val shown = page.binding.photoView.getBitmap()!!
        // (0,0) lies in the left half, so it is green in b.png.
        assertEquals(Color.GREEN, shown.getPixel(0, 0))
        assertEquals(5, page.adapter!!.itemCount) // the strip: the five edit tools
        com.dramevio.rich.filemanager.home.HomeTestSupport.screenshot(page.window.decorView, "photo-page.png")

        // turn 90 degrees, then flip top and bottom: the shown picture stands upright with its green half below
        tool(page, 2)
        tool(page, 3)
        val edited = page.binding.photoView.getBitmap()!!
        // The turn swaps the sides, making 40x20 become 20x40, so the edited height equals the
        // original width of 40.
        assertEquals(shown.width, edited.height)
        // After the turn the halves lie at the top and bottom. The test samples the middle column
        // (x 10) at the bottom row (y 39) and the top row (y 0).
        assertEquals(Color.GREEN, edited.getPixel(edited.width / 2, edited.height - 1))
        assertEquals(Color.WHITE, edited.getPixel(edited.width / 2, 0))

        // share and wallpaper through the menu
        menuRow(page, page.binding.shareButton, 0)
        val share = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>("").toString().endsWith("b.png"))
        // Each pair is a row of the target dialog and the flag expected in WallpaperShadow. Row 0
        // gives 3, row 1 gives 2 and row 2 gives 1.
        for ((choice, which) in listOf(0 to 3, 1 to 2, 2 to 1)) {
            menuRow(page, page.binding.shareButton, 5)
            val targets = page.supportFragmentManager.fragments.filterIsInstance<ChoiceStore>().single().binding
            // The binding's three text views are the dialog's three target rows, in order.
            listOf(targets.titleText, targets.subtitleText, targets.valueText)[choice].performClick()
            // Pixel (0,0) is green in the picture as stored on disk. In the turned and flipped
            // one, that row is white.
            waitFor("wallpaper $which") { WallpaperShadow.wallpapers[which]?.getPixel(0, 0) == Color.GREEN }
        }

        // leaving with the edit asks, then saves the picture as shown and closes
        page.binding.backButton.performClick()
        idle()
        val prompt = page.supportFragmentManager.fragments.filterIsInstance<ResetZoomDialogFragment>().single()
        (prompt.dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("saved and closed") { page.isFinishing }
        // single() requires exactly one saved file in that folder.
        val saved = File(Environment.getExternalStorageDirectory(), "Pictures/com.example.savedimages").listFiles()!!.single()
        val written = BitmapFactory.decodeFile(saved.path)
        // The saved file keeps the edit, so it is 20x40 with green along the bottom.
        assertEquals(shown.width, written.height)
        assertEquals(Color.GREEN, written.getPixel(written.width / 2, written.height - 1))

        // a picture that does not decode: the load failure says so and closes the page
        org.robolectric.shadows.ShadowToast.reset()
        val broken = start(PhotoPreviewPage::class.java, openFromRecent("d.png"))
        waitFor("closed") { broken.isFinishing }
        // Only the presence of a toast is checked, not its text.
        assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast())
    }

    /** The menu's Details row shows the previewed picture's details. */
    @Test
    fun detailsRowShowsThePicturesDetails() {
        FakeMediaStore.install()
        val file = File(Environment.getExternalStorageDirectory(), "Pictures/a.png").apply { parentFile!!.mkdirs() }
        picture(file, Color.RED)
        val page = start(PhotoPreviewPage::class.java, openFromRecent("a.png"))
        menuRow(page, page.binding.shareButton, 1)
        val details = page.supportFragmentManager.fragments.filterIsInstance<FileDetailFragment>().single()
        // The note shows the full file path, not only its name.
        assertEquals(file.path, details.binding.note.text.toString())
    }
}
