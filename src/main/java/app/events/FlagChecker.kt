/*
 * Base for several unrelated roles: each instance pairs a fixed taskType with one untyped payload,
 * and each method casts payload to the container it expects, such as a keyframe list, identity
 * set, bounded deque, cache map, TimelineWindow, TransferStats, ViewOperation or HandleOwner.
 * Which payload exists is set by the constructor, so calling a method whose cast does not match
 * that payload throws ClassCastException. Many methods also cast this to PlayerImpl and move
 * through the playlist: they compute a previous or next window index from the current timeline,
 * repeat mode and shuffle flag, then call onSeek, finishCurrent or sendSeek. prepareSources
 * replaces every source holder, rebuilds the shuffle order and timeline, masks playback info,
 * posts a message to the internal player and then updates state.
 */
package app.events

import android.content.Context
import android.view.View
import animation.Keyframe
import checks.Checks
import collect.ItemList
import collect.ItemLists
import component.ComponentProvider
import errors.ProcessingException
import holder.StatsHolder
import java.io.IOException
import java.util.ArrayDeque
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Random
import loader.Loader
import loader.LoaderFactory
import loader.LoaderInput
import loader.LoaderRegistry
import loader.MergedLoader
import media.KeyframedValue
import media.MediaEntry
import media.TimelineWindow
import playback.InvalidPositionException
import player.PlayerImpl
import player.PlaylistTimeline
import player.SetSourcesMessage
import player.SourceHolder
import player.SourceHolderSnapshot
import pool.PooledKey
import registry.Registry
import selection.Selection
import settings.Settings
import source.ShuffleOrder
import source.Source
import stats.TransferStats
import text.Strings
import time.TimeConversions
import transition.ViewOperation
import util.Utils

// One class serving several roles; taskType tells which kind of object payload holds.
abstract class FlagChecker : ActivityHost, LoaderFactory, ComponentProvider, KeyframedValue {
    /**
     * Fixed at construction; toString checks for 5, and the single-argument constructors set 0, 4
     * or 9 themselves.
     */
    @JvmField
    val taskType: Int

    /**
     * Mutable and shared by all roles; nothing checks that it matches taskType.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Takes both values as given, so the caller must pass a payload of the kind the intended
     * methods cast to.
     */
    constructor(taskType: Int, payload: Any?) {
        this.taskType = taskType
        this.payload = payload
    }

    abstract fun describe(): String?
    abstract fun onSelect(selection: Selection?)
    abstract fun onCompleted()
    /**
     * Called by the navigation methods with the current or target window index; sameItem is true
     * only when the target equals the current index.
     */
    abstract fun onSeek(positionMs: Long, index: Int, sameItem: Boolean)

    /**
     * Runs inside execute, which resets the counters first and wraps any non-ProcessingException
     * failure.
     */
    @Throws(IOException::class)
    abstract fun dispatchTo(task: FlagChecker?, stats: TransferStats?)
    /**
     * Called by setObserved when the first item goes into an empty set.
     */
    abstract fun onEmpty()
    /**
     * Called by getOrCreate while it holds the cache lock, once for each key not yet in the map.
     */
    abstract fun createValue(key: Any?): Any?

    open fun prepareSources(item: MediaEntry?) {
        // One source is created per list entry through the player's sourceFactory before any
        // holder is touched.
        val items: ItemList = ItemLists.of(item)
        val player = this as PlayerImpl
        player.refreshPositionInternal()
        val sources = ArrayList<Any?>()
        for (i in 0 until items.count) {
            val entry = items.get(i) as MediaEntry?
            sources.add(player.sourceFactory.createSource(entry))
        }
        player.refreshPositionInternal()
        player.resolveIndex(player.playbackInfo)
        player.currentPosition()
        // The pending-operation counter is raised before the sources message is posted further
        // down.
        player.pendingOperations = player.pendingOperations + 1
        val holders = player.sourceHolders
        if (!holders.isEmpty()) {
            val removedCount = holders.size
            // removedCount equals the whole list size, so every existing holder is removed, from
            // the end down.
            for (i in removedCount - 1 downTo 0) {
                holders.removeAt(i)
            }
            // drop the removed indices from the shuffle order and shift the rest down
            val oldOrder = player.shuffleOrder
            // Example: order [2,0,3,1] with removedCount 2 skips the values 0 and 1, and 2 and 3
            // shift down to 0 and 1, giving kept [0,1]; negative values are copied unchanged.
            val order = oldOrder.order
            val kept = IntArray(order.size - removedCount)
            var skipped = 0
            for (i in order.indices) {
                var value = order[i]
                if (value >= 0 && value < removedCount) {
                    skipped++
                } else {
                    val slot = i - skipped
                    if (value >= 0) {
                        value -= removedCount
                    }
                    kept[slot] = value
                }
            }
            // The new Random is seeded from the old one's next long, so the shuffle sequence
            // carries on from the previous generator.
            player.shuffleOrder = ShuffleOrder(kept, Random(oldOrder.random.nextLong()))
        }
        val created = ArrayList<SourceHolder>()
        for (i in sources.indices) {
            // Each new holder goes in at index i, so the holders keep the order of the created
            // sources.
            val holder = SourceHolder(sources[i] as Source?, player.lazyPreparation)
            created.add(holder)
            holders.add(i, SourceHolderSnapshot(holder.uid, holder.source))
        }
        // The rebuilt order is grown by the number of new holders before the timeline is built
        // from it.
        player.shuffleOrder = player.shuffleOrder.insert(created.size)
        val timeline = PlaylistTimeline(holders, player.shuffleOrder)
        val empty = timeline.isEnded()
        val windowCount = timeline.windowCount
        if (!empty && -1 >= windowCount) {
            throw InvalidPositionException()
        }
        // The start window depends on shuffleEnabled, and -1 means the timeline has no first
        // window.
        val startIndex = timeline.firstIndex(player.shuffleEnabled)
        val masked = player.maskTimeline(player.playbackInfo, timeline,
                player.resolvePosition(timeline, startIndex, -9223372036854775807L))
        var state = masked.state
        // Example: with 3 windows and startIndex 0, a masked state other than 1 becomes 2; an
        // ended timeline or an index past the window count gives 4.
        if (startIndex != -1 && state != 1) {
            state = if (!timeline.isEnded() && startIndex < windowCount) 2 else 4
        }
        val updated = PlayerImpl.withState(masked, state)
        val startPosition = TimeConversions.msToUs(-9223372036854775807L)
        val order = player.shuffleOrder
        // Message code 17 carries the new holders, order, start index and start position to the
        // internal player's handler.
        player.internalPlayer.handler.obtainMessage(17,
                SetSourcesMessage(created, order, startIndex, startPosition)).sendToTarget()
        // The third argument is true only when the period uid changed and the old timeline had not
        // ended.
        player.updateState(updated, 0,
                !(player.playbackInfo.periodId.uid.equals(updated.periodId.uid)
                        || player.playbackInfo.timeline.isEnded()), 4,
                player.positionUs(updated), -1, false)
    }

    /**
     * Throws NullPointerException unconditionally, as do context, settings, matcher and registry
     * below.
     */
    override fun dispatcher(): Dispatcher { throw NullPointerException() }

    override fun isEmptyOrPlaceholder(): Boolean {
        val keyframes = payload as List<*>
        // True for no keyframes or exactly one static keyframe; two keyframes return false even if
        // both are static.
        return keyframes.isEmpty() || keyframes.size == 1 && (keyframes[0] as Keyframe).isStatic()
    }

    @Suppress("UNCHECKED_CAST")
    open fun setObserved(item: Any?, added: Boolean) {
        val observed = payload as MutableSet<Any?>
        val size = observed.size
        if (added) {
            observed.add(item)
            if (size == 0) {
                onEmpty()
                return
            }
        } else if (observed.remove(item) && size == 1) {
            onCompleted()
        }
    }

    @Suppress("UNCHECKED_CAST")
    open fun enqueueEvent(key: PooledKey?) {
        val queue = payload as ArrayDeque<Any?>
        // At most 20 keys are held; offers past that are dropped with no signal to the caller.
        if (queue.size < 20) queue.offer(key)
    }

    override fun context(): Context { throw NullPointerException() }

    open fun isLoadingNext(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        // Reports the seekable flag of the current window, reusing the payload window as scratch;
        // an ended timeline gives false.
        return !timeline.isEnded() && timeline.window(player.currentIndex(), payload as TimelineWindow?, 0L).seekable
    }

    override fun values(): List<*>? = payload as List<*>?

    override fun settings(): Settings { throw NullPointerException() }

    open fun finishCurrent() {
        (this as PlayerImpl).refreshPositionInternal()
    }

    open fun releaseTarget() {
        // The handle is validated before release, so a handle that fails validation is not
        // released.
        val handle = (payload as HandleOwner).handle
        HandleOwner.validate(handle)
        handle.release()
    }

    override fun createSeekEvent(loaders: LoaderRegistry?): Loader {
        // Wraps the payload as input to a MergedLoader built with 2; the registry argument is not
        // used.
        return MergedLoader(2, payload as LoaderInput?)
    }

    open fun hasCommand(command: Int): Boolean {
        val player = this as PlayerImpl
        player.refreshPositionInternal()
        // Position is refreshed first, then the bit at index command in the available-command
        // flags is read.
        return player.availableCommands.flagSet.flags.get(command)
    }

    /**
     * Because containsKey is tested, a stored null counts as cached and createValue is not called
     * again for that key.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getOrCreate(key: Any?): Any? {
        val cache = payload as HashMap<Any?, Any?>
        // Locking the map means concurrent callers that lock the same map cannot create the same
        // key twice.
        synchronized(cache) {
            if (!cache.containsKey(key)) {
                val value = createValue(key)
                cache[key] = value
                return value
            }
            return cache[key]
        }
    }

    override fun registry(): Registry { throw NullPointerException() }

    /**
     * Same as markPending except that it passes false instead of true.
     */
    open fun setPending() {
        val player = this as PlayerImpl
        player.refreshPositionInternal()
        player.updatePlayWhenReady(1, false)
    }

    open fun isEndOfStream(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        // Reports the dynamic flag of the current window; an ended timeline gives false.
        return !timeline.isEnded() && timeline.window(player.currentIndex(), payload as TimelineWindow?, 0L).dynamic
    }

    /**
     * Returns the sentinel -9223372036854775807L for an ended timeline, otherwise the window
     * duration passed through usToMs.
     */
    open fun durationUs(): Long {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        if (timeline.isEnded()) {
            return -9223372036854775807L
        }
        return TimeConversions.usToMs(timeline.window(player.currentIndex(), payload as TimelineWindow?, 0L).durationUs)
    }

    open fun isViewVisibleState(): Boolean {
        val operation = payload as ViewOperation
        val view: View? = operation.target.view
        // View visibility 0 maps to 2, 4 to 4 and 8 to 3; a visible view with zero alpha counts as
        // 4, and a missing view gives 0.
        val state = if (view == null) 0 else if (view.alpha == 0f && view.visibility == 0) 4 else when (val visibility = view.visibility) {
            0 -> 2
            4 -> 4
            8 -> 3
            else -> throw IllegalArgumentException(Strings.join(visibility, "Unknown visibility "))
        }
        val finalState = operation.finalState
        // Example: a gone view (3) against final state 4 matches because neither is 2, but a
        // visible view (2) against 4 does not.
        return state == finalState || state != 2 && finalState != 2
    }

    @Throws(ProcessingException::class)
    open fun execute(task: FlagChecker?) {
        // Counters are zeroed before dispatch, so the stats describe only this run.
        val stats = payload as TransferStats
        stats.bytesIn = 0L
        stats.bytesOut = 0L
        try {
            dispatchTo(task, stats)
        } catch (e: ProcessingException) {
            // ProcessingException passes through as is, and other exceptions are wrapped once.
            throw e
        } catch (e: Exception) {
            throw ProcessingException(e)
        }
    }

    /**
     * Example: at 5000 ms, offset -8000 clamps to 0; offset 10000 with duration 12000 clamps to
     * 12000; with the sentinel duration only the lower bound applies.
     */
    open fun scheduleAt(command: Int, offsetMs: Long) { val player = this as PlayerImpl; val target = player.currentPosition() + offsetMs; val max = player.duration(); sendSeek(command, if (max != -9223372036854775807L) kotlin.math.max(minOf(target, max), 0L) else maxOf(target, 0L)) }

    /**
     * For taskType 5 prints values=[…] or an empty string for an empty list; other types use the
     * default.
     */
    override fun toString(): String = if (taskType == 5) { val sb = StringBuilder(); val v = payload as List<*>; if (v.isNotEmpty()) sb.append("values=").append(v.toTypedArray().contentToString()); sb.toString() } else super.toString()

    override fun matcher(): TargetHandle { throw NullPointerException() }

    open fun hasPreviousItem(): Boolean {
        val player = this as PlayerImpl
        val timeline = player.currentTimeline()
        // Reports the current window's live flag; an ended timeline gives false.
        return !timeline.isEnded() && timeline.window(player.currentIndex(), payload as TimelineWindow?, 0L).isLive()
    }

    open fun markPending() {
        val player = this as PlayerImpl
        player.refreshPositionInternal()
        player.updatePlayWhenReady(1, true)
    }

    open fun sendSeek(command: Int, positionMs: Long) {
        // The command is ignored; the seek stays on the current index with sameItem false.
        onSeek(positionMs, (this as PlayerImpl).currentIndex(), false)
    }

    /**
     * On an ended timeline or during an ad this only calls finishCurrent.
     */
    open fun refreshPosition() {
        val player = this as PlayerImpl
        if (!player.currentTimeline().isEnded() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val previous = if (timeline.isEnded()) -1 else {
                val current = player.currentIndex()
                player.refreshPositionInternal()
                val repeat = player.repeatMode
                // Repeat mode 1 is treated as 0 so the lookup steps to another window; other modes
                // pass through unchanged.
                val mode = if (repeat == 1) 0 else repeat
                player.refreshPositionInternal()
                timeline.previousIndex(current, mode, player.shuffleEnabled)
            }
            val hasPrevious = previous != -1
            // A live window that is not seekable skips the seek-back threshold and goes straight
            // to the previous window or finishes.
            if (hasPreviousItem() && !isLoadingNext()) {
                if (hasPrevious) {
                    val timeline2 = player.currentTimeline()
                    val target = if (timeline2.isEnded()) -1 else {
                        val current = player.currentIndex()
                        player.refreshPositionInternal()
                        val repeat = player.repeatMode
                        val mode = if (repeat == 1) 0 else repeat
                        player.refreshPositionInternal()
                        timeline2.previousIndex(current, mode, player.shuffleEnabled)
                    }
                    if (target == -1) {
                        finishCurrent()
                        return
                    }
                    if (target == player.currentIndex()) {
                        onSeek(-9223372036854775807L, player.currentIndex(), true)
                        return
                    }
                    onSeek(-9223372036854775807L, target, false)
                    return
                }
                finishCurrent()
                return
            }
            if (hasPrevious) {
                val position = player.currentPosition()
                player.refreshPositionInternal()
                // Example: with maxSeekBackPosition 3000, a position of 2000 moves to the previous
                // window, while 5000 restarts the current one.
                if (position <= player.maxSeekBackPosition) {
                    val timeline2 = player.currentTimeline()
                    val target = if (timeline2.isEnded()) -1 else {
                        val current = player.currentIndex()
                        player.refreshPositionInternal()
                        val repeat = player.repeatMode
                        val mode = if (repeat == 1) 0 else repeat
                        player.refreshPositionInternal()
                        timeline2.previousIndex(current, mode, player.shuffleEnabled)
                    }
                    if (target == -1) {
                        finishCurrent()
                        return
                    }
                    if (target == player.currentIndex()) {
                        onSeek(-9223372036854775807L, player.currentIndex(), true)
                        return
                    }
                    onSeek(-9223372036854775807L, target, false)
                    return
                }
            }
            // Reached when there is no previous window or the position is past the threshold; it
            // seeks to 0 in the current item.
            sendSeek(7, 0L)
            return
        }
        finishCurrent()
    }

    /**
     * Seeks to the next window when one exists, otherwise to the default position of a live
     * dynamic current window, otherwise calls finishCurrent.
     */
    open fun advanceState() {
        val player = this as PlayerImpl
        if (!player.currentTimeline().isEnded() && !player.isPlayingAd()) {
            val timeline = player.currentTimeline()
            val next = if (timeline.isEnded()) -1 else {
                val current = player.currentIndex()
                player.refreshPositionInternal()
                val repeat = player.repeatMode
                val mode = if (repeat == 1) 0 else repeat
                player.refreshPositionInternal()
                timeline.nextIndex(current, mode, player.shuffleEnabled)
            }
            if (next != -1) {
                val timeline2 = player.currentTimeline()
                val target = if (timeline2.isEnded()) -1 else {
                    val current = player.currentIndex()
                    player.refreshPositionInternal()
                    val repeat = player.repeatMode
                    val mode = if (repeat == 1) 0 else repeat
                    player.refreshPositionInternal()
                    timeline2.nextIndex(current, mode, player.shuffleEnabled)
                }
                if (target == -1) {
                    finishCurrent()
                    return
                }
                // A next index equal to the current index (possible with repeat-all on one window)
                // seeks within the same item.
                if (target == player.currentIndex()) {
                    onSeek(-9223372036854775807L, player.currentIndex(), true)
                    return
                }
                onSeek(-9223372036854775807L, target, false)
                return
            }
            if (hasPreviousItem() && isEndOfStream()) {
                onSeek(-9223372036854775807L, player.currentIndex(), false)
                return
            }
            finishCurrent()
            return
        }
        finishCurrent()
    }

    /**
     * Chooses the payload from the type id: 6 leaves it null, 7 makes an identity set so
     * setObserved compares by reference, 10 makes a scratch window, 11 makes the deque sized for
     * enqueueEvent's limit of 20, and any other id makes the getOrCreate cache map.
     */
    constructor(taskType: Int) {
        this.taskType = taskType
        // the type id decides which container backs this instance
        when (taskType) {
            6 -> { }
            7 -> payload = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            10 -> payload = TimelineWindow()
            11 -> {
                val chars = Utils.CHAR_TABLE
                payload = ArrayDeque<Any?>(20)
            }
            else -> payload = HashMap<Any?, Any?>()
        }
    }

    /**
     * Type 0, backing releaseTarget; the owner is checked for null before it is stored.
     */
    constructor(owner: HandleOwner?) {
        taskType = 0
        Checks.checkNotNull(owner)
        payload = owner
    }

    /**
     * Type 9, backing execute with the holder's stats object.
     */
    constructor(holder: StatsHolder) {
        taskType = 9
        payload = holder.stats as TransferStats?
    }

    /**
     * Type 4, backing isViewVisibleState.
     */
    constructor(operation: ViewOperation) {
        taskType = 4
        payload = operation
    }
}
