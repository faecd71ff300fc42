package app.cleanup

import adunits.AdUnitSettings
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig
import app.revenue.AnalyticsEvent
import appcontext.ResourceAccess
import coroutines.Continuation2
import entries.ConfigEntry
import files.FileCheck
import filters.FileItem
import functions.ChoiceItemIndex
import holders.ItemViewHolder
import lambdas.SuspendLambda
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import app.prefs2.PrefsStore
import results.ResultUtils
import results.UnitResult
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
) : SuspendLambda(arity, completion), ChoiceItemIndex {
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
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
                CacheSizeCalculator(
                    2,
                    completion,
                    6
                )
            }
        }
    }

    override fun invoke(value1: Any?, value2: Any?): Any? {
        val continuation = create(value1, value2 as Continuation2)
        return (continuation as CacheSizeCalculator).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                ResultUtils.throwOnFailure(value)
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
                val holder = ItemViewHolder(4)
                holder.settings = settings
                holder.list = list
                holder.map = map
                holder.s = s
                PrefsStore.initialize(ResourceAccess.getContext(), holder, AdRequestConfig(0, VersionConfig.instance, VersionConfig::class.java, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, 3))
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val analyticsEvent = AnalyticsEvent(eventName, null)
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                EventLogger.logEvent(analyticsEvent)
                return UnitResult.INSTANCE
            }
            1 -> {
                ResultUtils.throwOnFailure(value)
                return UnitResult.INSTANCE
            }
            2 -> {
                ResultUtils.throwOnFailure(value)
                return UnitResult.INSTANCE
            }
            3 -> {
                ResultUtils.throwOnFailure(value)
                val cacheDir = ResourceAccess.getContext().cacheDir
                val files = cacheDir.listFiles(FileItem(0))
                var totalSize = 0L
                if (files != null) {
                    for (file in files) {
                        try {
                            if (FileCheck.isCacheFile(file)) {
                                totalSize += file.length()
                            }
                        } catch (e: Exception) {
                            continue
                        }
                    }
                }
                return totalSize
            }
            4 -> {
                ResultUtils.throwOnFailure(value)
                return UnitResult.INSTANCE
            }
            5 -> {
                ResultUtils.throwOnFailure(value)
                return UnitResult.INSTANCE
            }
            else -> {
                ResultUtils.throwOnFailure(value)
                ToastHelper.showMessage(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                return UnitResult.INSTANCE
            }
        }
    }
}
