/*
 * Copies a map into a new mutable LinkedHashMap, which keeps the source's iteration order.
 */
package binding

/** Copies of settings maps. */
object RadioSettingsBinding {
    @JvmStatic
    fun <K, V> copyMap(map: Map<K, V>): MutableMap<K, V> = LinkedHashMap(map)
}
