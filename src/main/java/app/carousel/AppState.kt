/*
 * Bundles a target, a millisecond time, an extra object and an integer type into a Runnable whose
 * run() picks a branch by type and casts target and extra to what that branch expects. Two
 * secondary constructors fix the type for the event-dispatch and session-time cases. The other
 * cases go through the primary constructor. The session-time branch reads and replaces the shared
 * AdCacheState.lastEntry.
 */
package app.carousel

import actions.EventAction
import adcache.AdCacheState
import adcache.AdCacheWriter
import adconfig.AdConfigCache
import app.tasks.runnable.AdStateHolder
import adtiming.AdTimingConfig
import android.content.Context
import callbacks.ProgressCallback
import com.google.android.gms.internal.ads.di
import com.ironsource.hm
import com.unity3d.mediation.LevelPlayAdError
import configsource.ConfigSource
import listeners.ProgressListener
import payloads.EventPayload
import pdfloading.PdfLoadRequest
import session.LoadSession

// SLOTS: target(Any?), timeMillis(Long), extra(Any?), type(Int)
class AppState(
    val target: Any?,
    val timeMillis: Long,
    val extra: Any?,
    val type: Int
) : Runnable {
    /**
     * A type outside 0 to 2 falls to the else branch, which handles the task as an event dispatch.
     */
    companion object {
        private const val PROGRESS_UPDATE = 0
        private const val LEVEL_PLAY_ERROR = 1
        private const val SESSION_TIME_UPDATE = 2
        private const val EVENT_DISPATCH = 3
    }

    constructor(
        target: PdfLoadRequest,
        output: Any?,
        timeMillis: Long
    ) : this(target, timeMillis, output, EVENT_DISPATCH)
    /**
     * Stores the ad unit id as target and the Context as extra, matching the casts in the
     * session-time branch.
     */
    constructor(
        context: Context,
        target: String,
        timeMillis: Long
    ) : this(target, timeMillis, context, SESSION_TIME_UPDATE)

    override fun run() {
        when (type) {
            PROGRESS_UPDATE -> {
                val s = target as AdStateHolder
                val progress = timeMillis
                val config = extra as AdTimingConfig
                val callback = s.callback as ProgressCallback
                // Example: progress 1500 of total 3000 gives 50. Progress above total is capped to
                // 100, as is a positive progress with total 0, whose infinite quotient turns into
                // Int.MAX_VALUE through toInt.
                val total = config.totalDuration()
                // percentage of total, capped at 100
                val percent = (progress.toFloat() / total * 100.0f).toInt()
                val capped = if (percent > 100) 100 else percent
                (callback.listener as ProgressListener).invoke(capped, progress, total)
            }
            LEVEL_PLAY_ERROR -> hm.eIWET1y69cyqfQcOQOYMEBg(target as hm, timeMillis, extra as LevelPlayAdError)
            SESSION_TIME_UPDATE -> {
                val now = timeMillis
                val adUnitId = target as String
                val context = extra as Context
                // With no entry, one is created and stored. An entry with a recorded time is
                // replaced after the ttl, or its counter is bumped after more than a second. An
                // entry whose time is null only gets its time set below.
                val entry = AdCacheState.lastEntry
                val lastRun = entry?.xmOabgaZEjax9X3mqXh7F as Long?

                if (AdCacheState.lastEntry == null) {
                    AdCacheState.lastEntry = di(now, null)
                    AdCacheWriter.store(context, adUnitId, AdCacheState.cacheKey)
                } else if (lastRun != null) {
                    val delta = now - lastRun
                    val config = AdConfigCache.lookup(ConfigSource.current())

                    // ttlSeconds is in seconds and delta is in milliseconds, hence the * 1000. For
                    // example, a ttl of 30 evicts once more than 30000 ms have passed.
                    if (delta > (config?.ttlSeconds ?: 60) * 1000) {
                        // interval exceeded (60s by default): evict, store and start a fresh entry
                        AdCacheWriter.evict(adUnitId, AdCacheState.lastEntry, AdCacheState.cacheKey)
                        AdCacheWriter.store(context, adUnitId, AdCacheState.cacheKey)
                        AdCacheState.lastEntry = di(now, null)
                    } else if (delta > 1000L) {
                        val current = AdCacheState.lastEntry
                        if (current != null) {
                            current.yWvV13TXvkybPlIJ7t++
                        }
                    }
                }

                // Runs in every case, including for a new entry, so the next delta is measured
                // from this run.
                AdCacheState.lastEntry?.xmOabgaZEjax9X3mqXh7F = now
                AdCacheState.lastEntry?.eIWET1y69cyqfQcOQOYMEBg()
            }
            else -> {
                val loadCtx = target as PdfLoadRequest
                val output = extra
                val session = loadCtx.session as LoadSession
                val state = session.state
                val dispatcher = state.eventDispatcher
                val event = dispatcher.createEvent()

                dispatcher.dispatch(event, 26, EventPayload(event, output, timeMillis))
                // Identity check: the follow-up event is sent only when the dispatched output is
                // still the state's current output object.
                if (state.currentOutput === output) {
                    state.listeners.sendEvent(26, EventAction(20))
                }
            }
        }
    }
}
