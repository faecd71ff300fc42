/*
 * One call carries the whole event; only params may be null.
 */
package analytics

import android.os.Bundle

// Bridge for the merged app/tasks/ActionHandler.kt: logs an analytics event (origin, name, parameters, flags, time).
interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?, interceptable: Boolean, notify: Boolean, timestamp: Long)
}
