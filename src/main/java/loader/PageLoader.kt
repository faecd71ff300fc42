/*
 * Base class for loaders that remember the last fill request and turn revenue values into
 * AdRevenue records. restoreState stores the loaded value in data and builds the AdFillData state
 * from a RequestData. createSnapshot later reads that state, so calling it before restoreState
 * gives empty strings and category -1. Both fallback methods answer with an error unless a
 * subclass overrides them.
 */
package loader

import android.app.Activity
import android.view.ViewGroup
import app.revenue.AdRevenue
import app.support.StringDecoder
import app.ads3.AdFillData
import ad.data.AdConfig
import ad.data.RequestData
import dalmeVo.KeyBase
import kotlin.coroutines.Continuation

abstract class PageLoader {
    /**
     * Fill data from the last restoreState call; it is null until then, and createSnapshot then
     * falls back to defaults.
     */
    var state: AdFillData? = null

    @JvmField
    var data: Any? = null

    var config: AdConfig? = null

    // Base version for subclasses to override; it answers with code -2024.
    open fun createFallback(
        container: ViewGroup,
        index: Int,
        component: Function0<Unit>,
        cacheRecord: Function0<Unit>,
        eventLog: Function1<AdRevenue, Unit>,
        animation: Continuation<Any?>
    ): Any? {
        return KeyBase.Error(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /** [createFallback] for callers that hand the revenue handler over as a function reference of one argument. */
    fun createFallback(
        container: ViewGroup,
        index: Int,
        component: Function0<Unit>,
        cacheRecord: Function0<Unit>,
        eventLog: app.analytics.eventlog.EventLogAdapter,
        animation: Continuation<Any?>
    ): Any? = createFallback(container, index, component, cacheRecord, { revenue: AdRevenue -> eventLog.invoke(revenue); Unit }, animation)

    /**
     * Combines the stored fill state with the given value and name; for example, with a null state
     * and a null name it gives platform "", source "", category -1, validTimeUnit "" and name "".
     */
    fun createSnapshot(value: Double, name: String?): AdRevenue {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val validTimeUnit = state?.validTimeUnit ?: ""
        val source = state?.source ?: ""
        val platform = state?.platform ?: ""
        val category = state?.category ?: -1
        return AdRevenue(platform, source, category, validTimeUnit, value, name ?: "")
    }

    // Base version for subclasses to override; it answers with code -2024.
    open fun createActivityFallback(
        activity: Activity,
        continuation: Function0<Unit>,
        cacheRecord: Function0<Unit>,
        otherCacheRecord: Function0<Unit>,
        eventLog: Function1<AdRevenue, Unit>,
        loader: Continuation<Any?>
    ): Any? {
        return KeyBase.Error(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun restoreState(value: Any?, request: RequestData, platform: String?) {
        data = value

        val scene = request.scene
        val detail = request.detail
        val source = request.source
        val validTime = request.validTime
        val category = request.category
        val now = System.currentTimeMillis()

        // validTimeUnit comes from the request's detail, fillTime is the current clock in
        // milliseconds, cache is always false, and a null platform becomes an empty string.
        val fillData = AdFillData(
            scene = scene,
            fillTime = now,
            validTime = validTime,
            validTimeUnit = detail,
            cache = false,
            platform = platform ?: "",
            source = source,
            category = category
        )

        state = fillData
    }
}
