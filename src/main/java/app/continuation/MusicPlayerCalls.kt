/*
 * Forwards the player calls a click handler needs to the player inside MusicPlayer; seekToItem
 * takes the position before the index, the reverse of player.seekTo, and ignores its repeating
 * flag.
 */
package app.continuation

import playback.MusicPlayer

// Player calls of the music page's click handler (PlayerClickHandler) on the page's MusicPlayer.

/** ExoPlayer's playback state (4 = ended). */
internal fun MusicPlayer.playbackState(): Int = player.playbackState

/** Index of the item being played. */
internal fun MusicPlayer.currentItemIndex(): Int = player.currentMediaItemIndex

/** Seeks to [positionMs] (C.TIME_UNSET: its default position) of item [index]. */
internal fun MusicPlayer.seekToItem(positionMs: Long, index: Int, @Suppress("UNUSED_PARAMETER") repeating: Boolean) =
    player.seekTo(index, positionMs)

/**
 * Starts or resumes playback on the underlying player.
 */
internal fun MusicPlayer.play() = player.play()

/** Shows a dialog in [manager] without a tag (the "more" dialog of PlayerClickHandler). */
internal fun androidx.fragment.app.DialogFragment.show(manager: androidx.fragment.app.FragmentManager) = show(manager, null)
