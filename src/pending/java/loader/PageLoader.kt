package loader

import android.app.Activity
import android.view.ViewGroup
import app.analytics.eventlog.EventLogAdapter
import installer.ModelComponent
import app.revenue.AdRevenue
import app.support.StringDecoder
import continuations.AdContinuation
import app.ads3.AdFillData
import ad.data.AdConfig
import model.CacheRecord
import ad.data.RequestData
import ads.ViewAnimationCoroutine
import cache.ClearCacheContinuation

abstract class PageLoader {
    var state: AdFillData? = null

    var data: Any? = null

    var config: AdConfig? = null

    // Base version for subclasses to override; it answers with code -2024.
    open fun createFallback(
        container: ViewGroup?,
        index: Int,
        component: ModelComponent?,
        cacheRecord: CacheRecord?,
        eventLog: EventLogAdapter?,
        animation: ViewAnimationCoroutine?
    ): Any {
        return ClearCacheContinuation(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun createSnapshot(value: Double, name: String?): AdRevenue {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val validTimeUnit = state?.validTimeUnit ?: ""
        val source = state?.source ?: ""
        val platform = state?.platform ?: ""
        val category = state?.category ?: -1
        return AdRevenue(platform, source, category, validTimeUnit, value, name)
    }

    // Base version for subclasses to override; it answers with code -2024.
    open fun createActivityFallback(
        activity: Activity?,
        continuation: AdContinuation?,
        cacheRecord: CacheRecord?,
        otherCacheRecord: CacheRecord?,
        eventLog: EventLogAdapter?,
        loader: ads.PageLoader?
    ): Any {
        return ClearCacheContinuation(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun restoreState(value: Any?, request: RequestData, platform: String?) {
        data = value

        val scene = request.scene
        val detail = request.detail
        val source = request.source
        val validTime = request.validTime
        val category = request.category
        val now = System.currentTimeMillis()

        val fillData = AdFillData(
            scene = scene,
            loadTimeMillis = now,
            validTimeMillis = validTime,
            detail = detail,
            enteredBackFromForeground = false,
            platform = platform,
            source = source,
            category = category
        )

        state = fillData
    }
}
