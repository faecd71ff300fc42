/*
 * As a fun interface, a lambda taking origin, params and name can serve as the logger.
 */
package analytics

import android.os.Bundle

/** Logs analytics events (origin, params, name). */
fun interface AnalyticsLogger {
    fun logEvent(origin: String, params: Bundle, name: String)
}
