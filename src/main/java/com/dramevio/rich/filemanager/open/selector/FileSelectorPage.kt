package com.dramevio.rich.filemanager.open.selector

import app.installer.FileOpenCoroutine
import app.file.extra.SplashExtra
import splash.SplashSource
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dramevio.rich.filemanager.home.HomePage
import coroutines.CoroutineLauncher
import support.StringDecoder
import support.IntentFactory
import app.storage.StackRegistry
import app.storage.CoroutineDriver
import android.os.Parcelable
import com.dramevio.rich.filemanager.open.app.InstallerPage
import com.dramevio.rich.filemanager.open.music.MusicPlayerPage
import com.dramevio.rich.filemanager.open.pdf.PdfViewerPage
import com.dramevio.rich.filemanager.open.photo.PhotoPreviewPage
import com.dramevio.rich.filemanager.open.video.VideoPlayerPage

class FileSelectorPage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val data = intent.data
        // Reopened from the recent tasks list: go to the home page instead of handling the file again
        if (data != null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            val target = Intent(this, HomePage::class.java)
            startActivity(
                IntentFactory.createIntent(
                    SplashExtra(SplashSource.FILE_SELECTOR, target)
                )
            )
            finish()
            return
        }
        CoroutineLauncher.launch(lifecycleScope, null, null, FileOpenCoroutine(this@FileSelectorPage, null, 19), 3)
    }

    /**
     * FileOpenCoroutine case 19: opens the file another app handed over with the page for its type (the home page
     * for other types), through the splash screen as a file-selector start when the app is not running (no home
     * page in the stack), then closes this page. The viewer gets the data and its file item.
     */
    suspend fun openSelectedFile(): Any? {
        val data = intent.data
        if (data == null) {
            finish()
            return null
        }
        val type = intent.type ?: contentResolver.getType(data) ?: ""
        val page = when {
            type == "application/pdf" -> PdfViewerPage::class.java
            type == "application/vnd.android.package-archive" -> InstallerPage::class.java
            type.startsWith("image/") -> PhotoPreviewPage::class.java
            type.startsWith("video/") -> VideoPlayerPage::class.java
            type.startsWith("audio/") -> MusicPlayerPage::class.java
            else -> HomePage::class.java
        }
        val target = Intent(this, page).setDataAndType(data, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // a viewer takes its file as it starts: it gets the data's file item (CoroutineDriver) as its extra
        if (page != HomePage::class.java) {
            target.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CoroutineDriver.getFileItemForUri(data) as Parcelable?)
        }
        val running = StackRegistry.sharedInstance.stack.any { it is HomePage }
        startActivity(if (running) target else IntentFactory.createIntent(SplashExtra(SplashSource.FILE_SELECTOR, target)))
        finish()
        return target
    }
}
