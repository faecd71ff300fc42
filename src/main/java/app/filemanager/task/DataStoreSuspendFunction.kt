/*
 * Adapts a downstream flow collector by filtering or transforming each emitted value according to
 * a mode fixed at construction. Each forwarded value suspends until the downstream collector
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filemanager.task

import events.Event
import kotlinx.coroutines.flow.FlowCollector
import preferences.Preferences
import settings.ControlOverlay
import settings.OnClickListener
import settings.RadioSettingsBinding
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import app.filemanager.task.DataStoreState as State
import androidx.datastore.core.UnInitialized
import androidx.datastore.core.NoValueDataState

/**
 * Forwards values to [suspendFunction]; [label] picks the mapping:
 * 0 passes on only [Event]s, 1 unwraps a DataStore [State], anything else
 * reads a string from [Preferences] and wraps it in a [RadioSettingsBinding].
 */
class DataStoreSuspendFunction(
    @JvmField val suspendFunction: FlowCollector<Any?>,
    @JvmField val label: Int
) : FlowCollector<Any?> {

    /**
     * The overlay argument is not used, and this constructor always selects mode 2, so values go
     * through the preferences branch.
     */
    constructor(suspendFunction: FlowCollector<Any?>, overlay: ControlOverlay) : this(suspendFunction, 2)

    override suspend fun emit(value: Any?) {
        when (label) {
            // Values that are not Events are dropped without emitting anything.
            0 -> if (value is Event) {
                suspendFunction.emit(value)
            }
            1 -> {
                // This cast throws ClassCastException when a non-State value arrives in mode 1.
                val state = value as State<*>
                // Only a Data state yields a value. A read failure rethrows its stored exception,
                // and every other state throws IllegalStateException.
                val data = when (state) {
                    is ReadException<*> -> throw state.readException
                    is Data<*> -> state.value
                    is UnInitialized, is Final<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is NoValueDataState<*> -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                suspendFunction.emit(data)
            }
            else -> {
                val preferences = value as Preferences
                // This cast throws ClassCastException when the stored value is not a String.
                suspendFunction.emit(RadioSettingsBinding(preferences.get(OnClickListener.KEY) as String?))
            }
        }
    }
}
