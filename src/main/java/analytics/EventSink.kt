/*
 * Only logEvent must be implemented. onEvent defaults to a no-op, so a sink overrides it only to
 * react to events reported back.
 */
package analytics

import android.os.Bundle

/** Where analytics events go: [logEvent] with origin, parameters and event name. */
interface EventSink {
    fun logEvent(origin: String, params: Bundle, name: String)

    /** An event reported back through the sink (app/tasks/ActionHandler overrides it). */
    fun onEvent(origin: String?, params: Bundle?, name: String?) {}
}
