/*
 * Re-exposes ActionHandler's player state under the names that the player pages and their
 * collectors read. Each field is initialised from one of ActionHandler's flows at construction, so
 * writes through either name reach the same flow. actionFlow is progress and secondaryActionFlow
 * is stepValue, while keyMarkerFlow and wrappedFlow wrap state and intentData.
 * progressUpdatesEnabled is a plain mutable flag that starts true.
 */
package app.continuation

import android.content.Intent
import android.os.Parcelable
import flow.FlowWrapper
import flow.KeyMarker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * View model of the music and video player pages: the rotating album art and tick loop of [ActionHandler],
 * under the names the pages, their collectors (PlayerProgressLambda) and listeners read.
 */
open class RotatingProgressViewModel : ActionHandler() {
    /** Rotation of the album art (0..360), see [ActionHandler.progress]. */
    @JvmField
    val actionFlow: MutableStateFlow<Float> = progress

    /** The ticks of the playing page, see [ActionHandler.state]. */
    @JvmField
    val keyMarkerFlow: KeyMarker<Unit> = KeyMarker(state)

    /** The file being played (from the page's intent), see [ActionHandler.intentData]. */
    @JvmField
    val wrappedFlow: FlowWrapper<Parcelable?> = FlowWrapper(intentData)

    /** Playback speed (1x..2x), see [ActionHandler.stepValue]. */
    @JvmField
    val secondaryActionFlow: MutableStateFlow<Float> = stepValue

    /** Off while the user drags the seek bar (SeekBarListener). */
    @JvmField
    var progressUpdatesEnabled: Boolean = true

    /** What the page plays: [selectedFile] is the current file. */
    val playbackState: RotatingProgressViewModel
        get() = this

    /**
     * A read-only view of intentData; playbackState returns this view model itself, so callers
     * reach the same file through either name.
     */
    val selectedFile: StateFlow<Parcelable?>
        get() = intentData

    /** Forward / rewind step of the seek buttons: the interval setting ([durationMillis]). */
    val seekStep: Long
        get() = durationMillis

    /** Next playback speed. */
    fun switchMode() = nextStep()

    /** Takes the file to play from the page's [intent]. */
    fun syncEvents(intent: Intent) = acceptIntent(intent)
}

/** The current value of a state flow. */
fun <T> StateFlow<T>.currentValue(): T = value
