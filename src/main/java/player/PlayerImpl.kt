/*
 * Declares the playlist state a FlagChecker-based player works with and supplies concrete timeline
 * navigation. Timeline's default index arithmetic walks windows in order. PlaylistTimeline
 * replaces it with the shuffle order's index array when shuffle is on and that array is not empty.
 * Playlist items are SourceHolder objects, whose fresh uid pairs with their source in
 * SourceHolderSnapshot. SetSourcesMessage bundles holders, shuffle order, start window and
 * position for the playback thread.
 */
package player

import android.os.Handler
import android.util.SparseBooleanArray
import app.events.FlagChecker
import media.MediaEntry
import media.TimelineWindow
import source.ShuffleOrder
import source.Source

/**
 * The player side of FlagChecker (the app's copy of media3's ExoPlayerImpl): the members its
 * playlist and navigation code uses. Nothing in the app builds one; the app plays through media3's ExoPlayer.
 */
abstract class PlayerImpl(taskType: Int) : FlagChecker(taskType) {
    abstract val sourceFactory: SourceFactory
    abstract var playbackInfo: PlaybackInfo
    abstract var pendingOperations: Int
    abstract val sourceHolders: MutableList<SourceHolderSnapshot>
    abstract var shuffleOrder: ShuffleOrder
    abstract val lazyPreparation: Boolean
    abstract val shuffleEnabled: Boolean
    abstract val repeatMode: Int
    abstract val maxSeekBackPosition: Long
    abstract val internalPlayer: InternalPlayer
    abstract val availableCommands: Commands

    /** Checks the calling thread and brings the position up to date. */
    abstract fun refreshPositionInternal()
    abstract fun resolveIndex(info: PlaybackInfo): Int
    abstract fun currentPosition(): Long
    abstract fun duration(): Long
    abstract fun currentTimeline(): Timeline
    abstract fun currentIndex(): Int
    abstract fun isPlayingAd(): Boolean
    abstract fun maskTimeline(info: PlaybackInfo, timeline: Timeline, position: Any?): PlaybackInfo
    abstract fun resolvePosition(timeline: Timeline, index: Int, positionMs: Long): Any?
    abstract fun positionUs(info: PlaybackInfo): Long
    abstract fun updatePlayWhenReady(reason: Int, playWhenReady: Boolean)
    abstract fun updateState(
        info: PlaybackInfo, timelineChangeReason: Int, positionDiscontinuity: Boolean, discontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long, mediaItemTransitionReason: Int, repeatCurrentMediaItem: Boolean,
    )

    /** Creates the media source of a playlist item. */
    interface SourceFactory {
        fun createSource(entry: MediaEntry?): Source
    }

    /** The playback thread's side: messages go through its [handler]. */
    class InternalPlayer(@JvmField val handler: Handler)

    /** The commands available now, as a set of flags. */
    class Commands(@JvmField val flagSet: FlagSet)

    class FlagSet(@JvmField val flags: SparseBooleanArray)

    companion object {
        /** [info] with its playback state set to [state]. */
        @JvmStatic
        fun withState(info: PlaybackInfo, state: Int): PlaybackInfo = info.copy(state = state)
    }
}

/** The playback state: the timeline, the playing period and the state (1 idle, 2 buffering, 3 ready, 4 ended). */
data class PlaybackInfo(@JvmField val timeline: Timeline, @JvmField val periodId: PeriodId, @JvmField val state: Int) {
    data class PeriodId(@JvmField val uid: Any)
}

/** A playlist timeline: its windows and how to move between them. */
abstract class Timeline {
    abstract val windowCount: Int

    /**
     * True exactly when there are no windows, which makes firstIndex and lastIndex give -1.
     */
    fun isEnded(): Boolean = windowCount == 0

    /** The first window in play order (-1 when empty). */
    open fun firstIndex(shuffle: Boolean): Int = if (isEnded()) -1 else 0

    open fun lastIndex(shuffle: Boolean): Int = if (isEnded()) -1 else windowCount - 1

    /** The window after [index] under [repeatMode] (0 off, 1 one, 2 all), -1 when none. */
    open fun nextIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int = when {
        // Repeat-one stays put even at the last window, so nextIndex(3, 1, false) is 3.
        repeatMode == 1 -> index
        // At the last window repeat-all wraps to the first, so with 4 windows nextIndex(3, 2,
        // false) is 0; with repeat off it gives -1.
        index == lastIndex(shuffle) -> if (repeatMode == 2) firstIndex(shuffle) else -1
        else -> index + 1
    }

    /** The window before [index] under [repeatMode], -1 when none. */
    open fun previousIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int = when {
        repeatMode == 1 -> index
        // Mirrors nextIndex: with 4 windows previousIndex(0, 2, false) is 3 and previousIndex(0,
        // 0, false) is -1.
        index == firstIndex(shuffle) -> if (repeatMode == 2) lastIndex(shuffle) else -1
        else -> index - 1
    }

    /** Fills [window] (a new one when null) with the window at [index]. */
    open fun window(index: Int, window: TimelineWindow?, defaultPositionProjectionUs: Long): TimelineWindow =
        window ?: TimelineWindow()
}

/** The timeline of a playlist of [holders] in [shuffleOrder]. */
class PlaylistTimeline(
    @JvmField val holders: List<SourceHolderSnapshot>,
    @JvmField val shuffleOrder: ShuffleOrder,
) : Timeline() {
    /**
     * One window per holder, so an empty holder list makes an empty timeline.
     */
    override val windowCount: Int get() = holders.size

    /**
     * With shuffle on, play starts at the order's first entry, so order [2, 0, 1] starts at window
     * 2; an empty order falls back to 0.
     */
    override fun firstIndex(shuffle: Boolean): Int =
        if (isEnded()) -1 else if (shuffle && shuffleOrder.order.isNotEmpty()) shuffleOrder.order[0] else 0

    override fun lastIndex(shuffle: Boolean): Int =
        if (isEnded()) -1 else if (shuffle && shuffleOrder.order.isNotEmpty()) shuffleOrder.order.last() else windowCount - 1

    override fun nextIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int {
        // Repeat-one and unshuffled play use the base arithmetic, so the shuffle order only steers
        // repeat off and repeat all.
        if (!shuffle || repeatMode == 1) return super.nextIndex(index, repeatMode, false)
        // Looks up where index sits in the order: with [2, 0, 1], window 0 sits at position 1, so
        // next is window 1, and after window 1 repeat-all goes back to 2.
        val at = shuffleOrder.order.indexOf(index)
        return when {
            // A window missing from the shuffle order has no next window.
            at < 0 -> -1
            at + 1 < shuffleOrder.order.size -> shuffleOrder.order[at + 1]
            repeatMode == 2 -> firstIndex(true)
            else -> -1
        }
    }

    override fun previousIndex(index: Int, repeatMode: Int, shuffle: Boolean): Int {
        if (!shuffle || repeatMode == 1) return super.previousIndex(index, repeatMode, false)
        val at = shuffleOrder.order.indexOf(index)
        return when {
            at > 0 -> shuffleOrder.order[at - 1]
            // Only the order's first entry wraps, to the order's last under repeat-all: with [2,
            // 0, 1] the window before 2 is 1, and a missing window gives -1.
            at == 0 && repeatMode == 2 -> lastIndex(true)
            else -> -1
        }
    }
}

/** A playlist item's source as the player holds it; [uid] identifies it across playlist changes. */
class SourceHolder(@JvmField val source: Source?, @JvmField val lazyPreparation: Boolean) {
    @JvmField
    val uid = Any()
}

/** The (uid, source) pair of a [SourceHolder] kept in the player's list. */
class SourceHolderSnapshot(@JvmField val uid: Any, @JvmField val source: Source?)

/** The message asking the playback thread to take a new playlist. */
class SetSourcesMessage(
    @JvmField val holders: List<SourceHolder>,
    @JvmField val shuffleOrder: ShuffleOrder,
    @JvmField val windowIndex: Int,
    @JvmField val positionUs: Long,
)
