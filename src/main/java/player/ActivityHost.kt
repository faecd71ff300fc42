/*
 * Wraps an ExoPlayer for the wallpaper engine and mostly passes calls straight through. Volume
 * takes two steps: values staged on renderer.params reach the player only when apply runs, and
 * apply empties the stage. scale is read from the player once at construction, and nothing here
 * updates it. Events is an independent listener list that post walks in order.
 */
package player

import android.content.Context
import android.os.Looper
import android.view.Surface
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live wallpaper's video player (an ExoPlayer) with the calls its engine makes: the source, the volume
 * ([scale], pushed through [renderer] params and announced through [events]), repeat mode, the surface and the
 * play state.
 */
class ActivityHost(@JvmField val player: ExoPlayer) {

    /** The volume last applied (0 silent .. 1 full). */
    @JvmField
    var scale: Float = player.volume

    /** Player parameters: [Params.setFloat] stages a value, [Params.apply] hands it to the player. */
    @JvmField
    val renderer = Renderer()

    /** Player events (id, payload) for whoever listens. */
    @JvmField
    val events = Events()

    fun setSource(item: MediaItem) = player.setMediaItem(item)

    /** Checks that the caller runs on the player's thread (ExoPlayer allows no other). */
    fun lock() {
        check(Looper.myLooper() == player.applicationLooper) { "Player is accessed on the wrong thread" }
    }

    /** The repeat mode (Player.REPEAT_MODE_OFF/ONE/ALL). */
    fun setMode(mode: Int) {
        player.repeatMode = mode
    }

    fun start() = player.prepare()

    fun clear() = player.clearVideoSurface()

    fun setSurface(surface: Surface?) = player.setVideoSurface(surface)

    /** The surface size the player renders at; -1 leaves it to the surface, 0 means no surface. */
    fun setSize(width: Int, height: Int) {
        // Only a zero width or height acts, detaching the surface; every other size leaves the
        // player alone.
        if (width == 0 || height == 0) player.clearVideoSurface()
    }

    fun resume() = player.play()

    fun pause() = player.pause()

    fun stop() = player.stop()

    fun release() = player.release()

    inner class Renderer {
        @JvmField
        val params = Params()
    }

    inner class Params {
        private val staged = HashMap<Int, Float>()

        fun setFloat(key: Int, value: Float): Params {
            staged[key] = value
            // Returning this lets calls chain, as in setFloat(k, 0.5f).apply().
            return this
        }

        /** Applies the staged values: the volume goes to the player. */
        fun apply() {
            // Takes the last value in HashMap iteration order, so with one staged value such as
            // 0.5f the volume becomes 0.5; an empty stage changes nothing.
            staged.values.lastOrNull()?.let { player.volume = it }
            // After clearing, a repeated apply without new setFloat calls leaves the volume alone.
            staged.clear()
        }
    }

    class Events {
        @JvmField
        val listeners = CopyOnWriteArrayList<(Int, Any?) -> Unit>()

        fun post(id: Int, payload: Any?) {
            for (listener in listeners) listener(id, payload)
        }
    }

    companion object {
        @JvmField
        val REPEAT_ONE = Player.REPEAT_MODE_ONE
    }
}

/** Builds the wallpaper's player. */
class MusicPlayerFactory(@JvmField val context: Context) {
    fun build(): ActivityHost = ActivityHost(ExoPlayer.Builder(context).build())
}

/** A float event payload (the new volume). */
data class FloatValue(@JvmField val value: Float)
