/*
 * OwnerObserver unregisters itself on the first ON_CREATE it sees; a LifecycleRegistry already
 * past CREATED replays ON_CREATE to a newly added observer, so it removes itself even when added
 * late.
 */
package statekeeping

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** An owner whose saved state is attached once it is created. */
interface StateOwner : LifecycleOwner

/** Waits for [owner]'s ON_CREATE, then stops observing (the state is attached by then). */
class OwnerObserver(@JvmField val kind: Int, @JvmField val owner: StateOwner) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            source.lifecycle.removeObserver(this)
        }
    }
}
