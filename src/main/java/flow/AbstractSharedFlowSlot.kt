package flow

import kotlin.coroutines.Continuation

/** A slot of a shared-flow-like owner: taken under the owner's lock, freed with the waiters to resume. */
abstract class AbstractSharedFlowSlot {
    /** Takes this slot for [owner]; false when it is already taken. */
    abstract fun allocateLocked(owner: Any): Boolean

    /** Frees this slot; returns the suspended callers to resume. */
    abstract fun freeLocked(owner: Any): Array<Continuation<Unit>?>
}
