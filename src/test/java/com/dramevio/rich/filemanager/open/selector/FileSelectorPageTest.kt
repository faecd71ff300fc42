/*
 * Routes VIEW intents through FileSelectorPage and checks where each one lands. A provider serves
 * each file by its path, and a parcel round trip reads the splash page's carried extra as a new
 * process would. A file: uri sent while the app is not running goes to the splash page with the
 * viewer's intent, or to home for a type with no viewer. A content: uri sent while home runs opens
 * the viewer directly. In every case the viewer's FileData must carry the original file path. A
 * relaunch from recent tasks goes home.
 */
package com.dramevio.rich.filemanager.open.selector

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.file.extra.SplashExtra
import app.files.FileData
import app.storage.StackRegistry
import app.ui.binding.ActionRowBinding
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.home.HomePage
import com.dramevio.rich.filemanager.home.HomeTestSupport
import com.dramevio.rich.filemanager.open.app.InstallerPage
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage
import com.dramevio.rich.filemanager.splash.SplashPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import splash.SplashSource
import java.io.File

/**
 * Files of each viewer's type, opened from another app with VIEW intents: a file: uri while the app is not
 * running (through the splash, which carries the viewer's intent), and the other app's content: uri while the
 * home page runs (straight to the viewer). Each lands on its viewer page, which gets that file as its item.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [NullTextToastShadow::class])
class FileSelectorPageTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()

    /** The other app: serves each file as content://other.app.files/<its path>, typed by its extension. */
    class OtherAppFiles : ContentProvider() {
        // The provider is served by path only: the uri path is the file's absolute path, and the
        // MIME type comes from its extension.
        override fun onCreate() = true
        override fun getType(uri: Uri): String = FakeMediaStore.mimeOf(File(uri.path!!))
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(uri.path!!), ParcelFileDescriptor.MODE_READ_ONLY)
        // The query, insert, delete and update methods are inert, and opening the file is the only
        // real access.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /** Opens [view] with FileSelectorPage; returns the intent it starts. */
    private fun select(view: Intent): Intent {
        // The selector page is fully set up, and only its first started activity is returned.
        val selector = Robolectric.buildActivity(FileSelectorPage::class.java, view).setup().get()
        return shadowOf(selector).nextStartedActivity
    }

    /** The page intent the splash intent [splash] carries, read back as a new process would. */
    private fun carried(splash: Intent): SplashExtra {
        assertEquals(SplashPage::class.java.name, splash.component!!.className)
        val parcel = Parcel.obtain()
        // Writing and reading the intent through a parcel forces its extras to be unparceled
        // afresh rather than handed back as objects.
        splash.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        // The class loader must be set before the SplashExtra can be read back from the copied
        // extras.
        val copy = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(SplashExtra::class.java.classLoader) }
        parcel.recycle()
        // The !! fails the test when the splash intent carries no extra.
        return copy.getParcelableExtra("")!!
    }

    @Test
    fun viewIntentsOfAnotherAppLandOnTheirViewersWithTheFile() {
        // Registers the provider under the authority used in the content: uris below.
        Robolectric.setupContentProvider(OtherAppFiles::class.java, "other.app.files")
        FakeMediaStore.hiddenFileProvider()
        // Starts from an empty stack, the not-running case checked in the first loop.
        StackRegistry.sharedInstance.stack.clear()
        val dir = app.getExternalFilesDir(null)!!
        val photo = File(dir, "photo.jpg").apply {
            // A real 8x8 JPEG, so the photo page can decode it.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        val viewers = mapOf(
            photo to PhotoPreviewPage::class.java,
            File(dir, "song.mp3").apply { writeBytes(ByteArray(64)) } to MusicPlayerPage::class.java,
            File(dir, "clip.mp4").apply { writeBytes(ByteArray(64)) } to VideoPlayerPage::class.java,
            File(dir, "paper.pdf").apply { writeText("%PDF-1.4\n%%EOF\n") } to PdfViewerPage::class.java,
            File("target/app-res.apk").copyTo(File(dir, "app.apk")) to InstallerPage::class.java,
        )
        // A text file, whose type has no viewer.
        val notes = File(dir, "notes.txt").apply { writeText("notes") }

        fun land(page: Intent, file: File, viewer: Class<out Activity>) {
            // the viewer takes its file as it starts, once (a second initData spaced the installer's list twice)
            assertEquals(file.path, page.getParcelableExtra<FileData>("")!!.path)
            // Starting the viewer from the carried intent proves that intent is complete.
            val shown = start(viewer, page)
            if (shown is InstallerPage) assertEquals(1, (shown.binding as ActionRowBinding).itemList.itemDecorationCount)
        }

        // Not running: file: uris go through the splash as a file-selector start; other types go home
        for ((file, viewer) in viewers) {
            val extra = carried(select(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), FakeMediaStore.mimeOf(file))))
            assertEquals(SplashSource.FILE_SELECTOR, extra.fromType)
            land(extra.intent, file, viewer)
        }
        // Plain text falls through to the home page, still by way of the splash.
        val other = carried(select(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(notes), "text/plain")))
        assertEquals(HomePage::class.java.name, other.intent.component!!.className)

        // Running: the other app's content: uris (typed by its provider) open the viewer at once
        HomeTestSupport.storage()
        // After these calls home runs, which switches the selector to direct starts.
        HomeTestSupport.home()
        for ((file, viewer) in viewers) {
            // The provider gets the file's absolute path as its uri path, and land still expects
            // that path in the viewer's FileData.
            land(select(Intent(Intent.ACTION_VIEW, Uri.parse("content://other.app.files" + file.path))), file, viewer)
        }

        // A relaunch from the recent tasks goes to the home page through the splash
        val relaunch = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(photo), "image/jpeg")
            .addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
        val home = carried(select(relaunch))
        assertEquals(SplashSource.FILE_SELECTOR, home.fromType)
        // Even an image's intent lands home on relaunch.
        assertEquals(HomePage::class.java.name, home.intent.component!!.className)
    }
}
