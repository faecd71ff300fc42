/*
 * A tracker keeps its listeners in order with no duplicates. Callers hold lock while changing the
 * set and run onListenersEmpty once it is empty.
 */
package app.reactive

/** A component that owns a constraint tracker ([WorkOperation] case 0 removes a listener from it). */
interface TrackedController {
    val tracker: ListenerTracker
}

/** A listener of a constraint tracker: hears the tracked value when it changes. */
fun interface TrackerListener {
    fun onConstraintChanged(value: Any?)
}

/** The listeners of a constraint tracker; [onEmpty] runs (under [lock]) when the last one goes. */
class ListenerTracker(private val onEmpty: () -> Unit) {
    val lock = Any()
    val listeners = LinkedHashSet<TrackerListener>()

    fun onListenersEmpty() = onEmpty()
}
