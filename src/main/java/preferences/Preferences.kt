/*
 * Read-only key lookup whose Snapshot copies its map when built, so later changes to that map
 * never reach get.
 */
package preferences

/** A read-only snapshot of stored preferences: [get] gives the value stored under a key, or null. */
interface Preferences {
    operator fun get(key: String): Any?

    /** A snapshot of [values]. */
    class Snapshot(values: Map<String, Any?>) : Preferences {
        private val values = HashMap(values)
        override fun get(key: String): Any? = values[key]
    }
}
