/*
 * Extension members over the video view model, its state flows and a media3 Player; most simply
 * rename or unchecked-cast existing members. updateState either overwrites a flow or goes through
 * compare-and-set. The Player helpers clamp or reset the target before seeking.
 */
package playback

import android.os.Parcelable
import androidx.media3.common.C
import androidx.media3.common.Player
import app.continuation.RotatingProgressViewModel
import app.video.playback.PlayerViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The video page's view-model and player members under the names its click handler (ClearCacheContinuation)
// reads them by.

/** Whether the player controls are shown. */
@Suppress("UNCHECKED_CAST")
val PlayerViewModel.toggleState: MutableStateFlow<Any?>
    get() = visibleState as MutableStateFlow<Any?>

/** The screen mode: 0 portrait, 1 landscape (2 picture-in-picture). */
@Suppress("UNCHECKED_CAST")
val PlayerViewModel.modeState: MutableStateFlow<Any?>
    get() = orientationState as MutableStateFlow<Any?>

/** How far the forward / rewind buttons jump, in ms. */
val PlayerViewModel.offset: Long
    get() = seekStep

/** Switches to the next playback speed. */
fun PlayerViewModel.reload() = nextStep()

/** What is being played. */
val PlayerViewModel.fileInfo: RotatingProgressViewModel
    get() = playbackState

/** The file being played. */
val RotatingProgressViewModel.fileId: StateFlow<Parcelable?>
    get() = selectedFile

/** The current value. */
val StateFlow<Parcelable?>.fileSize: Parcelable?
    get() = value

/** Sets the value when the current one is [expected] (null: whatever it is); true when it was set. */
fun <T> MutableStateFlow<T>.updateState(expected: Any?, newValue: T): Boolean =
    if (expected == null) {
        value = newValue
        true
    } else {
        // compareAndSet compares with equals, so a flow holding 1 with expected 2 keeps 1 and
        // returns false.
        @Suppress("UNCHECKED_CAST")
        compareAndSet(expected as T, newValue)
    }

/** The playback position in the current item, in ms. */
val Player.currentMediasPager: Long
    get() = currentPosition

/** Seeks to [positionMs] in the current item when the player allows [command] (5: seek in the current item). */
fun Player.seek(command: Int, positionMs: Long) {
    if (isCommandAvailable(command)) {
        val end = duration
        // A known duration clamps the target into 0..duration, so 9000 in a 6000 ms item seeks to
        // 6000; with C.TIME_UNSET only negatives are lifted to 0.
        seekTo(if (end == C.TIME_UNSET) positionMs.coerceAtLeast(0L) else positionMs.coerceIn(0L, end))
    }
}

/**
 * Starts the current item again from [positionMs] (C.TIME_UNSET: its default position) after it ended;
 * [duration] is its length and [repeat] whether the seek repeats the item.
 */
fun Player.seekTo(positionMs: Long, duration: Long, repeat: Boolean) {
    // Targets at or past the end go to the default position instead; for example 6000 with
    // duration 6000 does.
    if (positionMs == C.TIME_UNSET || positionMs >= duration) seekToDefaultPosition() else seekTo(positionMs)
    // Playing after the seek resumes from the new position.
    if (repeat) play()
}
