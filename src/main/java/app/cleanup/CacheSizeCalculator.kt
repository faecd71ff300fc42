/*
 * Runs one of seven coroutine bodies, chosen by caseIndex, as a SuspendLambda that can also be
 * called as a two-argument function. invoke builds a fresh instance with the same caseIndex
 * through create, then runs its invokeSuspend at once with a successful Unit result, so no body
 * ever suspends. Case 0 fills an ItemViewHolder from the app state map, ad unit settings and a
 * one-entry config list, initializes PrefsStore with it, then logs an analytics event. Case 3
 * totals the bytes under the app's cache directory. The default case shows a toast message, and
 * cases 1, 2, 4 and 5 return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.cleanup

import adunits.AdUnitSettings
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig
import app.revenue.AnalyticsEvent
import AppContextHolder.ResourceAccess
import coroutines.Continuation2
import entries.ConfigEntry
import app.files.NameFilter
import holders.ItemViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import app.prefs2.PrefsStore
import settings.AppState
import settings.VersionConfig
import app.support.StringDecoder
import app.storage.ToastHelper
import java.util.ArrayList

// Several coroutine bodies share this class; caseIndex selects which one runs.
class CacheSizeCalculator(
    arity: Int,
    completion: Continuation2?,
    @JvmField val caseIndex: Int
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {
    /**
     * The incoming value is ignored. Each branch copies this instance's caseIndex into a new
     * instance with arity 2 around the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation2
        return when (caseIndex) {
            0 -> {
                CacheSizeCalculator(2, completion, 0)
            }
            1 -> {
                CacheSizeCalculator(
                    2,
                    completion,
                    1
                )
            }
            2 -> {
                CacheSizeCalculator(
                    2,
                    completion,
                    2
                )
            }
            3 -> {
                CacheSizeCalculator(
                    2,
                    completion,
                    3
                )
            }
            4 -> {
                CacheSizeCalculator(
                    2,
                    completion,
                    4
                )
            }
            5 -> {
                CacheSizeCalculator(
                    2,
                    completion,
                    5
                )
            }
            else -> {
                // Every index outside 0..5 lands here and is stored as 6. So an instance built
                // with index 9 still runs the toast branch.
                CacheSizeCalculator(
                    2,
                    completion,
                    6
                )
            }
        }
    }

    /**
     * value1 is handed to create, which ignores it. value2 must be a Continuation, or the cast
     * throws ClassCastException before any body runs.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val continuation = create(value1, value2 as Continuation<*>)
        return (continuation as CacheSizeCalculator).invokeSuspend(Result.success(Unit))
    }

    /**
     * Each branch first calls throwOnFailure, so a failed result is rethrown instead of running
     * the body.
     */
    override fun invokeSuspend(value: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                value.throwOnFailure()
                val map = AppState.getMap()
                val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val settings = AdUnitSettings(28)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val list = ArrayList<Any?>()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val entry = ConfigEntry()
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                list.add(entry)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // All four holder fields are set before the holder reaches PrefsStore.initialize
                // on the next line.
                val holder = ItemViewHolder(4)
                holder.settings = settings
                holder.list = list
                holder.map = map
                holder.s = s
                PrefsStore.initialize(ResourceAccess.getContext(), holder, AdRequestConfig(0, VersionConfig.instance, VersionConfig::class.java, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 3))
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val analyticsEvent = AnalyticsEvent(eventName, null)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // The event is logged only after PrefsStore.initialize has returned, so an
                // exception there skips the log.
                EventLogger.logEvent(analyticsEvent)
                return Unit
            }
            1 -> {
                value.throwOnFailure()
                return Unit
            }
            2 -> {
                value.throwOnFailure()
                return Unit
            }
            3 -> {
                value.throwOnFailure()
                val cacheDir = ResourceAccess.getContext().cacheDir
                // listFiles returns null when the directory is missing or cannot be read, and the
                // size then stays 0.
                val files = cacheDir.listFiles(NameFilter(false))
                var totalSize = 0L
                if (files != null) {
                    for (file in files) {
                        try {
                            if (file.isFile) {
                                totalSize += file.length()
                            } else if (file.isDirectory) {
                                // A subdirectory counts every regular file at any depth below it.
                                // If the walk throws, sumOf fails before the addition, so none of
                                // that folder's bytes are counted.
                                totalSize += file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                            }
                        } catch (e: Exception) {
                            // A failing entry is skipped and the loop goes on with the next one.
                            continue
                        }
                    }
                }
                // The total is returned boxed as the coroutine result. For example, a 2048-byte
                // file plus a folder holding 1024 and 3072 bytes gives 6144.
                return totalSize
            }
            4 -> {
                value.throwOnFailure()
                return Unit
            }
            5 -> {
                value.throwOnFailure()
                return Unit
            }
            else -> {
                value.throwOnFailure()
                ToastHelper.showMessage(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return Unit
            }
        }
    }
}
