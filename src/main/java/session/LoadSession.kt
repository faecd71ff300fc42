/*
 * Groups a player's event plumbing: a session holds the player state, which owns an event
 * dispatcher and a listener list. The dispatcher stamps events with elapsed realtime and records
 * each dispatched type and payload in order. The listeners pass each event to every registered
 * action.
 */
package session

import actions.EventAction
import payloads.EventPayload

/** A player's listener of its video renderer: events reach the player [state]. */
class LoadSession(@JvmField val state: PlayerState) {

    /** The player side: its analytics [eventDispatcher], the output now shown and its own [listeners]. */
    class PlayerState(@JvmField val eventDispatcher: EventDispatcher, @JvmField val listeners: Listeners) {
        @JvmField
        var currentOutput: Any? = null
    }

    /** Analytics: creates the time stamp of an event and hands events to the analytics listeners. */
    open class EventDispatcher {
        val events = ArrayList<Pair<Int, EventPayload>>()
        /**
         * Elapsed realtime counts from boot, sleep included, so stamps keep rising even when the
         * wall clock changes.
         */
        open fun createEvent(): Long = android.os.SystemClock.elapsedRealtime()
        open fun dispatch(event: Long, type: Int, payload: EventPayload) {
            // The event time is not stored; only the type and payload are kept.
            events.add(type to payload)
        }
    }

    /** The player's listeners. */
    open class Listeners {
        val actions = ArrayList<(Int, EventAction) -> Unit>()
        open fun sendEvent(type: Int, action: EventAction) {
            // Actions run in registration order on the caller's thread, and one that throws stops
            // the rest.
            for (a in actions) a(type, action)
        }
    }
}
