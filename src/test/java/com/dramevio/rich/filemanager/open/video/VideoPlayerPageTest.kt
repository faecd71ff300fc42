/*
 * Exercises VideoPlayerPage and the live wallpaper engine against WebM files generated under
 * Movies. The first test opens a file from its folder list, then drives the controls for play,
 * pause, mute, forward, seek, speed and orientation, checking the player's state after each one.
 * The more menu's wallpaper row must store the path through PrefsStore's fallback prefs and start
 * the system picker on the app's service. The second test reads the stored path back in the
 * service engine and checks muted, looped playback that pauses when hidden. An unreadable file
 * must finish the page. fallbackPrefs is static, so @After clears it.
 */
package com.dramevio.rich.filemanager.open.video

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.net.Uri
import android.view.SurfaceView
import androidx.media3.common.Player
import wallpaper.LiveWallpaperEngine
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.continuation.SeekBarListener
import app.files.FileData
import app.storage.PrefsStore
import com.dramevio.rich.filemanager.file.NullTextToastShadow
import com.dramevio.rich.filemanager.file.category.FakeMediaStore
import com.dramevio.rich.filemanager.open.MediaTestSupport
import com.dramevio.rich.filemanager.open.PreviewTestSupport.menuRow
import com.dramevio.rich.filemanager.open.PreviewTestSupport.start
import com.dramevio.rich.filemanager.home.HomeTestSupport.waitFor
import com.dramevio.rich.filemanager.open.RealTimeAudioTrack
import com.dramevio.rich.filemanager.utils.wallpaper.WallpaperService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** VideoPlayerPage opened from a folder's file list on a WebM file made here; its more menu sets the live wallpaper. */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [NullTextToastShadow::class, RealTimeAudioTrack::class])
class VideoPlayerPageTest {
    /**
     * The Movies folder under external storage, shared by all three tests.
     */
    private val folder = File(Environment.getExternalStorageDirectory(), "Movies")

    @Test
    fun playsTheTappedFile() {
        MediaTestSupport.decoders("audio/raw")
        MediaTestSupport.webm(File(folder, "a.webm"), 20)
        MediaTestSupport.webm(File(folder, "b.webm"), 20)
        val page = start(VideoPlayerPage::class.java, MediaTestSupport.tap(folder, "a.webm"))
        val player = page.player!!
        val controls = page.binding.controlOverlay
        assertEquals("a.webm", page.binding.titleText.text.toString())
        // The play button is selected while playing and cleared when paused.
        waitFor("playing") { player.isPlaying && controls.playButton.isSelected }
        controls.playButton.performClick()
        waitFor("paused") { !player.isPlaying && !controls.playButton.isSelected }

        controls.soundButton.performClick()
        // Muting sets the volume to 0 and selects the sound button.
        assertEquals(0f, player.volume)
        assertTrue(controls.soundButton.isSelected)

        controls.forwardButton.performClick()
        // Starting from a paused position near 0, forward must reach at least 5000 ms.
        waitFor("forward") { player.currentPosition >= 5000 }
        controls.progressBar.progress = 12000
        // Setting progress alone seeks nothing; the start and stop calls play the role of a
        // finished drag.
        SeekBarListener(page, 1).run { onStartTrackingTouch(controls.progressBar); onStopTrackingTouch(controls.progressBar) }
        waitFor("seek bar") { player.currentPosition >= 12000 }

        controls.speedText.performClick()
        // One tap on the speed text moves playback speed to 1.25.
        waitFor("speed") { player.playbackParameters.speed == 1.25f }
        val orientation = page.requestedOrientation
        controls.shareButton.performClick()
        // Only a change of requested orientation is checked, not which one.
        waitFor("rotated") { page.requestedOrientation != orientation }

        // more menu: "set as wallpaper" stores the video and opens the system's live-wallpaper picker on the app's service
        // the app keeps no settings (PrefsStore has no preferences): the test hands it some to see the video stored
        PrefsStore.fallbackPrefs = page.getSharedPreferences("test", Context.MODE_PRIVATE)
        // Row 5 of the more menu is "set as wallpaper".
        menuRow(page, page.binding.shareButton, 5)
        val picker = shadowOf(page).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.action)
        assertEquals(ComponentName(page, WallpaperService::class.java),
            picker.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        // The page writes the video's path into the fallback prefs handed over above.
        assertEquals(File(folder, "a.webm").path, PrefsStore.fallbackPrefs!!.getString("", null))
    }

    @After
    fun forgetSettings() {
        // fallbackPrefs is static, so it is cleared to keep other tests from seeing these prefs.
        PrefsStore.fallbackPrefs = null
    }

    /** The app's wallpaper service: its engine, created on a surface, plays the stored video muted and looped. */
    @Test
    fun wallpaperEnginePlaysTheStoredVideo() {
        MediaTestSupport.decoders("audio/raw")
        val video = MediaTestSupport.webm(File(folder, "w.webm"), 5)
        FakeMediaStore.hiddenFileProvider()
        // the stored video's key is a hidden string (""), and the app keeps no settings: the test hands them over
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the path is present before the service reads it.
        PrefsStore.fallbackPrefs = context.getSharedPreferences("test", Context.MODE_PRIVATE).apply { edit().putString("", video.path).commit() }
        val engine = Robolectric.setupService(WallpaperService::class.java).onCreateEngine() as LiveWallpaperEngine
        val holder = SurfaceView(context).holder
        // The player is read only after both onCreate and onSurfaceCreated have run on the same
        // holder.
        engine.onCreate(holder)
        engine.onSurfaceCreated(holder)
        val player = engine.engine!!.player
        // The media item's uri is the file uri of the stored path.
        assertEquals(Uri.fromFile(video), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(0f, player.volume)
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        waitFor("playing") { player.isPlaying }
        // Hiding the wallpaper must pause playback.
        engine.onVisibilityChanged(false)
        waitFor("paused") { !player.isPlaying }
        engine.onSurfaceDestroyed(holder)
    }

    @Test
    fun unplayableFileEndsThePage() {
        // 4000 repeated bytes with no WebM structure.
        val bad = File(folder, "bad.webm").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4000) { 7 }) }
        // The FileData extra is built directly here rather than from a folder tap.
        val intent = Intent(ApplicationProvider.getApplicationContext(), VideoPlayerPage::class.java)
            .putExtra("", FileData(1, bad.name, bad.path, bad.length(), 0, "video/webm", 12))
        val page = Robolectric.buildActivity(VideoPlayerPage::class.java, intent).setup().get()
        waitFor("error") { page.isFinishing }
        // The player exists but never plays.
        assertFalse(page.player!!.isPlaying)
    }
}
