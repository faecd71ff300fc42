/*
 * Wraps an ExoPlayer for the music page and passes each call straight through, except that
 * durations and seek positions are clamped at zero. The AudioPlayer overrides route load, seekTo
 * and refresh to the same player. prepare only checks that the caller is on the player's
 * application looper. Listeners keeps its own list of everything added and registers only
 * Player.Listener instances with the player. MusicPlayerFactory builds a fresh ExoPlayer on every
 * call.
 */
package playback

import android.content.Context
import androidx.media3.common.AudioAttributes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/** The music page's player: an ExoPlayer with the calls the page and its handlers make. */
class MusicPlayer(@JvmField val player: ExoPlayer) : app.player.AudioPlayer() {

    /** Listeners of the player's events; a media3 Player.Listener added here is registered with the player. */
    @JvmField
    val listeners = Listeners()

    val isPlaying: Boolean
        get() = player.isPlaying

    fun currentPosition(): Long = player.currentPosition

    /** The length of the current item in ms, 0 while unknown. */
    fun duration(): Long = player.duration.coerceAtLeast(0L)

    /** Gets the player ready for the items it is given. */
    fun bind() = player.prepare()

    /** The audio usage (AudioAttributes usage, 1 = media) and whether the player handles audio focus. */
    fun configure(usage: Int, handleAudioFocus: Boolean) {
        player.setAudioAttributes(AudioAttributes.Builder().setUsage(usage).build(), handleAudioFocus)
    }

    /** Seeks to [positionMs] in the current item ([command] is the player command that allows it, 5). */
    fun seekWithCommand(command: Int, positionMs: Long) {
        // Does nothing when the command is unavailable; negative targets become 0, so -300 seeks
        // to 0.
        if (player.isCommandAvailable(command)) player.seekTo(positionMs.coerceAtLeast(0L))
    }

    fun pause() = player.pause()

    fun resume() = player.play()

    fun release() = player.release()

    fun clear() = player.clearMediaItems()

    override fun load(path: String) = player.setMediaItem(androidx.media3.common.MediaItem.fromUri(path))

    override fun seekTo(command: Int, positionMs: Long) = seekWithCommand(command, positionMs)

    override fun refresh() = player.prepare()

    override fun prepare() {
        // Any thread other than the player's application looper fails with IllegalStateException.
        check(android.os.Looper.myLooper() == player.applicationLooper) { "player used off its thread" }
    }

    override fun seek(event: ClassKeys.SeekEvent) {
        super.seek(event)
        player.playbackParameters = androidx.media3.common.PlaybackParameters(event.position, event.duration)
    }

    inner class Listeners {
        private val added = ArrayList<Any>()

        fun add(listener: Any): Boolean {
            if (listener is Player.Listener) player.addListener(listener)
            // Returns the ArrayList's answer; the list accepts duplicates, so adding the same
            // listener twice tracks it twice.
            return added.add(listener)
        }

        fun remove(listener: Any): Boolean {
            if (listener is Player.Listener) player.removeListener(listener)
            // Removes one tracked occurrence and reports false when the listener was not tracked.
            return added.remove(listener)
        }
    }
}

/** Builds the music page's player. */
class MusicPlayerFactory(@JvmField val context: Context) {
    fun create(): MusicPlayer = MusicPlayer(ExoPlayer.Builder(context).build())
}
