/*
 * Turns a tracked system state into constraint events. StateTracker keeps the last value and the
 * listener set under one lock, and update passes each changed value to every StateListener. Each
 * listener asks its StateMonitor whether the value blocks the constraint, then sends an
 * ActionEvent with the monitor's reason, or Unit, into its producer. StopListening detaches the
 * listener, and the tracker stops watching once no listeners remain.
 */
package monitor

import kotlinx.coroutines.channels.ProducerScope

/**
 * A system state read on demand and tracked while somebody listens (the work manager's constraint tracker,
 * kept in the app): [listeners] under [lock], the last value in [currentValue].
 */
abstract class StateTracker {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<StateListener>()

    @JvmField
    var currentValue: Any? = null

    /** Reads the state now. */
    abstract fun readCurrent(): Any?

    /** Starts watching the state (a receiver, a callback); changes come in through [update]. */
    abstract fun startTracking()

    /** Stops watching the state. */
    abstract fun stopTracking()

    /** A new value of the state: kept and told to every listener. */
    fun update(value: Any?) {
        // The value is checked, stored and the listeners copied under the lock, then listeners are
        // notified outside it. This lets a listener remove itself during the call, and no lock is
        // held while callbacks run.
        val targets = synchronized(lock) {
            // A value equal to the current one returns from update at once and notifies nobody.
            if (currentValue == value) return
            currentValue = value
            listeners.toList()
        }
        for (listener in targets) listener.onChanged(value)
    }

    fun removeListener(listener: StateListener) {
        synchronized(lock) {
            // Tracking stops only when a real removal left the set empty; removing an unknown
            // listener changes nothing.
            if (listeners.remove(listener) && listeners.isEmpty()) stopTracking()
        }
    }
}

/** Turns a tracked state into constraint events (the work manager's constraint controller). */
abstract class StateMonitor(@JvmField val source: StateTracker) {
    /** Whether [value] keeps the constraint from being met. */
    abstract fun isConstrained(value: Any?): Boolean

    /** The stop reason sent while the constraint is not met. */
    open val reason: Int
        get() = 0
}

/** Sends each value of the tracked state into [producer]: an events.ActionEvent while constrained, else Unit (met). */
class StateListener(private val monitor: StateMonitor, private val producer: ProducerScope<Any?>) {
    fun onChanged(value: Any?) {
        // trySend never suspends, and its result is ignored, so the value is dropped when the
        // channel is closed or full.
        producer.channel.trySend(if (monitor.isConstrained(value)) events.ActionEvent(monitor.reason) else Unit)
    }
}

/** The awaitClose block: unregisters [listener] from [monitor]'s tracker. */
class StopListening(
    private val monitor: StateMonitor,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val listener: StateListener,
) : () -> Unit {
    override fun invoke() {
        // Runs when the producer closes, detaching this listener from the tracker.
        monitor.source.removeListener(listener)
    }
}
