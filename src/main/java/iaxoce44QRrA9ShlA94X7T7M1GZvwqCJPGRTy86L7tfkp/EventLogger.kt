/*
 * Turns an AnalyticsEvent's name and parameter map into an Android Bundle and hands both to
 * AnalyticsHolder.analytics.logEvent. provideFrequency maps an AdRevenue's fields onto fixed
 * ad_impression parameter keys and sends them down that same path.
 */
package iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp

import android.os.Bundle

import app.revenue.AnalyticsEvent

import analytics.AnalyticsHolder

import java.util.Objects

object EventLogger {

    @JvmStatic
    fun logEvent(event: AnalyticsEvent) {

        // Starts with zero capacity; the Bundle grows as each parameter is put.
        val eventBundle = Bundle(0)

        val parameters = event.params
        // With no parameter map the event is still logged, carrying an empty Bundle.
        if(parameters != null) {
            parameters.forEach {
                val value = it.value
                val key = it.key
                // Each value gets the typed put that matches its runtime class; any other type is
                // stored as its toString text, so 5 as an Int stays an int while 5 as a Short
                // becomes the string "5".
                if(value is Double) {
                    eventBundle.putDouble(key, value)
                }
                else if(value is Long) {
                    eventBundle.putLong(key, value)
                }
                else if(value is Int) {
                    eventBundle.putInt(key, value)
                }
                else if(value is Boolean) {
                    eventBundle.putBoolean(key, value)
                }
                else if(value is Float) {
                    eventBundle.putFloat(key, value)
                }
                else {
                    eventBundle.putString(key, value.toString())
                }
            }
        }

        try {
            AnalyticsHolder.analytics.logEvent(event.name, eventBundle)
            Objects.toString(parameters)
        } catch (e:Exception){
            // Failures while sending the event are ignored
        }
    }

    /** Logs the revenue of one ad impression (the analytics "ad_impression" event with its ad and value parameters). */
    @JvmStatic
    fun provideFrequency(revenue: app.revenue.AdRevenue) = logEvent(
        AnalyticsEvent(
            "ad_impression",
            mapOf(
                "ad_platform" to revenue.platform,
                "ad_source" to revenue.source,
                "ad_format" to revenue.format,
                "ad_unit_name" to revenue.unit,
                "value" to revenue.value,
                "currency" to revenue.currency,
            )
        )
    )
}
