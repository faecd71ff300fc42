/*
 * Exposes event lookup and listener registration and removal as Java-callable static methods, each
 * passing straight through to AdManager.
 */
package app.analytics

import ad.data.AdConfig
import ads.AdManager
import app.revenue.AdRevenue
import app.revenue.AnalyticsEvent

object EventRegistry {
    @JvmStatic
    fun getEvent(name: String): AdConfig? {
        // The result is nullable, so callers must handle a missing config.
        return AdManager.eventProvider(name)
    }

    @JvmStatic
    fun addListener(listener: AnalyticsEvent) {
        AdManager.onAddListener(listener)
    }

    @JvmStatic
    fun removeListener(listener: AdRevenue) {
        AdManager.onRemoveListener(listener)
    }
}
