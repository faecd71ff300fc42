package com.dramevio.rich.filemanager.open.music

import android.content.Intent
import android.net.Uri
import android.os.Environment
import app.file.extra.SplashExtra
import com.dramevio.rich.filemanager.open.selector.FileSelectorPage
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.category.Category
import app.files.FileData
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.CategoryPage
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.open.MediaTestSupport
import com.dramevio.rich.filemanager.open.RealTimeAudioTrack
import app.continuation.SeekBarListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

/** MusicPlayerPage opened from a folder's file list on a WAV file made here: the player plays it and the buttons drive it. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [NullTextToastShadow::class, RealTimeAudioTrack::class])
class MusicPlayerPageTest {
    private val folder = File(Environment.getExternalStorageDirectory(), "Music")

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(100) { if (cond()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        throw AssertionError("timed out: $what")
    }

    private fun rows(v: View): RecyclerView? = v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rows(g.getChildAt(it)) } }

    @Test
    fun playsTheTappedFile() {
        MediaTestSupport.decoders("audio/raw")
        MediaTestSupport.wav(File(folder, "a.wav"), 20)
        MediaTestSupport.wav(File(folder, "b.wav"), 20)
        FakeMediaStore.install()
        val list = Robolectric.buildActivity(CategoryPage::class.java, Intent(ApplicationProvider.getApplicationContext(), CategoryPage::class.java)
            .putExtra("", Category(-1, path = folder.path))).setup().get()
        waitFor("scan") { list.viewModel.isLoaded.value == true && (rows(list.binding.fileView)?.childCount ?: 0) == 2 }
        val index = list.binding.fileView.adapter.allItems.indexOfFirst { (it as? FileData)?.name == "b.wav" }
        rows(list.binding.fileView)!!.getChildAt(index).performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(MusicPlayerPage::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(MusicPlayerPage::class.java, intent).setup().get()
        val player = page.player!!.player
        assertEquals("b.wav", page.binding.subtitleText.text.toString())
        waitFor("playing") { player.isPlaying && page.binding.stopButton.isSelected }

        // forward step (the interval setting, 5 s): the position and, once ready again, the seek bar follow
        page.binding.playButton.performClick()
        waitFor("forward") { player.currentPosition >= 5000 && page.binding.seekBar.progress >= 5000 }
        page.binding.repeatButton.performClick()
        assertTrue(player.currentPosition < 5000)
        page.binding.seekBar.progress = 12000
        val listener = SeekBarListener(page, 0)
        listener.onStartTrackingTouch(page.binding.seekBar)
        listener.onStopTrackingTouch(page.binding.seekBar)
        waitFor("seek bar") { player.currentPosition >= 12000 }

        // the speed label cycles the speeds 1x .. 2x
        page.binding.artistText.performClick()
        waitFor("speed") { player.playbackParameters.speed == 1.25f }

        page.binding.stopButton.performClick()
        waitFor("paused") { !player.isPlaying && !page.binding.stopButton.isSelected }
        page.binding.shuffleButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun playsAFileOfAnotherApp() {
        MediaTestSupport.decoders("audio/raw")
        val a = MediaTestSupport.wav(File(folder, "a.wav"), 2)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Robolectric.buildActivity(FileSelectorPage::class.java, Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(a), "audio/x-wav")).setup()
        waitFor("splash") { shadowOf(app).peekNextStartedActivity() != null }
        val target = shadowOf(app).nextStartedActivity.getParcelableExtra<SplashExtra>("")!!.intent
        val page = Robolectric.buildActivity(MusicPlayerPage::class.java, target).setup().get()
        assertEquals("a.wav", page.binding.subtitleText.text.toString())
        waitFor("playing") { page.player!!.isPlaying }
    }

    @Test
    fun unplayableFileEndsThePage() {
        MediaTestSupport.decoders("audio/raw")
        val bad = File(folder, "bad.wav").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4000) { 7 }) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MusicPlayerPage::class.java)
            .putExtra("", FileData(1, bad.name, bad.path, bad.length(), 0, "audio/x-wav", 12))
        val page = Robolectric.buildActivity(MusicPlayerPage::class.java, intent).setup().get()
        waitFor("error") { page.isFinishing }
        assertFalse(page.player!!.player.isPlaying)
    }
}
