/*
 * An overlay keeps its latest player Snapshot in an AtomicReference, so threads can swap it
 * without a lock; it starts as null.
 */
package overlay

import java.util.concurrent.atomic.AtomicReference

/** An overlay over a player that keeps the latest [Snapshot] of it. */
open class ControlOverlay {
    @JvmField
    val snapshotRef: AtomicReference<Snapshot?> = AtomicReference(null)
}

/** A captured state of the player under a [ControlOverlay]. */
open class Snapshot
