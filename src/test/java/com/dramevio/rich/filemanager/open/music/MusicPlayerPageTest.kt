/*
 * Plays generated 20-second WAV files through MusicPlayerPage, using pass-through audio/raw
 * decoders and the real-time AudioTrack shadow so the position follows the clock and the waits on
 * it can end. The first test steps, seeks and changes speed through the page's views, then pauses
 * and finishes the page. The second gives the page a file of junk bytes and expects it to finish
 * without playing.
 */
package com.dramevio.rich.filemanager.open.music

import android.content.Intent
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.files.FileData
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.open.MediaTestSupport
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import com.dramevio.rich.filemanager.open.RealTimeAudioTrack
import app.continuation.SeekBarListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File

/** MusicPlayerPage opened from a folder's file list on a WAV file made here: the player plays it and the buttons drive it. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [NullTextToastShadow::class, RealTimeAudioTrack::class])
class MusicPlayerPageTest {
    private val folder = File(Environment.getExternalStorageDirectory(), "Music")

    @Test
    fun playsTheTappedFile() {
        // ExoPlayer reads a WAV file as raw PCM, so an audio/raw decoder is the only one
        // registered.
        MediaTestSupport.decoders("audio/raw")
        // Two files because tap waits for exactly two rows. 20 s leaves room for the step forward
        // and the seek to 12 s.
        MediaTestSupport.wav(File(folder, "a.wav"), 20)
        MediaTestSupport.wav(File(folder, "b.wav"), 20)
        val page = start(MusicPlayerPage::class.java, MediaTestSupport.tap(folder, "b.wav"))
        val player = page.player!!.player
        assertEquals("b.wav", page.binding.subtitleText.text.toString())
        waitFor("playing") { player.isPlaying && page.binding.stopButton.isSelected }

        // forward step (the interval setting, 5 s): the position and, once ready again, the seek bar follow
        page.binding.playButton.performClick()
        waitFor("forward") { player.currentPosition >= 5000 && page.binding.seekBar.progress >= 5000 }
        page.binding.repeatButton.performClick()
        // Checked at once, with no wait: the step back must already show in currentPosition.
        assertTrue(player.currentPosition < 5000)
        page.binding.seekBar.progress = 12000
        // Calling start and stop tracking with the bar at 12000 must make the player seek there,
        // as a drag ending at that point would.
        val listener = SeekBarListener(page, 0)
        listener.onStartTrackingTouch(page.binding.seekBar)
        listener.onStopTrackingTouch(page.binding.seekBar)
        waitFor("seek bar") { player.currentPosition >= 12000 }

        // the speed label cycles the speeds 1x .. 2x
        page.binding.artistText.performClick()
        // One tap on the label must move the speed from 1x to 1.25x.
        waitFor("speed") { player.playbackParameters.speed == 1.25f }

        page.binding.stopButton.performClick()
        waitFor("paused") { !player.isPlaying && !page.binding.stopButton.isSelected }
        page.binding.shuffleButton.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun unplayableFileEndsThePage() {
        MediaTestSupport.decoders("audio/raw")
        // 4000 bytes of the value 7 with no WAV header, while the FileData still says audio/x-wav.
        val bad = File(folder, "bad.wav").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4000) { 7 }) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), MusicPlayerPage::class.java)
            .putExtra("", FileData(1, bad.name, bad.path, bad.length(), 0, "audio/x-wav", 12))
        val page = Robolectric.buildActivity(MusicPlayerPage::class.java, intent).setup().get()
        // The page must close itself after the playback error, and the player must not be left
        // playing.
        waitFor("error") { page.isFinishing }
        assertFalse(page.player!!.player.isPlaying)
    }
}
