/*
 * track logs the event at debug level, then calls each listener of INSTANCE in turn on the
 * caller's thread.
 */
package events

import android.util.Log
import eventmodel.TrackedEvent
import java.util.concurrent.CopyOnWriteArrayList

// Bridge for the merged app/tasks/ActionHandler.kt: hands tracked events to the app's listeners (nothing is sent anywhere).
class EventTracker {
    @JvmField
    val listeners = CopyOnWriteArrayList<(TrackedEvent) -> Unit>()

    companion object {
        @JvmField
        val INSTANCE = EventTracker()

        @JvmStatic
        fun track(event: TrackedEvent) {
            Log.d("EventTracker", event.name + " " + event.values)
            // Iterates a snapshot, so listeners added meanwhile wait for the next event; a
            // listener that throws stops the ones after it.
            for (listener in INSTANCE.listeners) listener(event)
        }
    }
}
