/*
 * Holds a collector's queue state and a copy-on-write listener list. dispatch hands the event to
 * each listener in list order, and listeners added during a dispatch are not reached by it.
 */
package player

import media.MediaEvent
import media.MediaKey
import render.QueueState

/** The analytics collector: the queue it tracks, the player, and its listeners. */
class IntBox(@JvmField val playerHandle: Any?) {
    @JvmField
    val state = QueueState()

    @JvmField
    val listeners: MutableList<Any?> = java.util.concurrent.CopyOnWriteArrayList()

    /** Hands [event] (flag [eventFlag], about period [key]) to each listener. */
    fun dispatch(eventFlag: Int?, key: MediaKey?, event: MediaEvent) {
        for (listener in listeners) event.invoke(listener)
    }
}
