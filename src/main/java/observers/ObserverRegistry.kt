/*
 * Shared observer list. It is copy-on-write, so it can be iterated while others add or remove
 * observers.
 */
package observers

/** The observers to tell of a change. */
object ObserverRegistry {
    @JvmField
    val observable: MutableList<(Any?) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()
}
