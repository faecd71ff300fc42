/*
 * A holder with an atomic reference to another holder, and a single-method listener for state
 * updates.
 */
package app.crash

import java.util.concurrent.atomic.AtomicReference

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: holds a component once it is available.
class ComponentHolder {
    @JvmField
    val reference = AtomicReference<ComponentHolder?>()
}

/** Told of state updates. */
fun interface StateSubscriber {
    fun onUpdate(value: Any?)
}
