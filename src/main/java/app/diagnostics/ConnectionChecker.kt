/*
 * A process-wide registry of subscribers keyed by name; registering a name again replaces the
 * earlier subscriber.
 */
package app.diagnostics

import java.util.concurrent.ConcurrentHashMap

/** Subscribers registered for session events, by name; a message goes out only while one is ready. */
object ConnectionChecker {
    interface State {
        fun isReady(): Boolean
    }

    class Subscriber(val state: State)

    private val subscribers = ConcurrentHashMap<String, Subscriber>()

    @JvmStatic
    fun register(name: String, subscriber: Subscriber) {
        subscribers[name] = subscriber
    }

    /**
     * Returns a copy, so later registrations do not change a map already handed out.
     */
    @JvmStatic
    fun checkAll(): Map<String, Subscriber> = HashMap(subscribers)
}
