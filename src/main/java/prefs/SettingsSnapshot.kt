/*
 * Keeps settings in an insertion-ordered copy of the given map, and toMap hands out a further
 * copy. Equality and hash use the values only and ignore frozen.
 */
package prefs

/** A snapshot of the settings: their values by key; [frozen] when it may no longer change. */
class SettingsSnapshot(map: Map<*, *>, @JvmField val frozen: Boolean) {
    private val values: MutableMap<Any?, Any?> = LinkedHashMap(map)

    fun toMap(): Map<Any?, Any?> = values.toMap()

    operator fun get(key: Any?): Any? = values[key]

    operator fun set(key: Any?, value: Any?) {
        // set on a frozen snapshot throws IllegalStateException.
        check(!frozen) { "Frozen settings do not change." }
        values[key] = value
    }

    override fun equals(other: Any?): Boolean = other is SettingsSnapshot && other.values == values

    override fun hashCode(): Int = values.hashCode()
}
