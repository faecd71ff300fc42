/*
 * Kotlin collection helpers exposed as statics.
 */
package listutil

/** Collection helpers (decompiled CollectionsKt calls). */
object ListUtils {
    /**
     * A negative or too-large index gives null, not an exception.
     */
    @JvmStatic
    fun <T> elementAtOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic
    fun <T> copyOf(list: Collection<T>): MutableList<T> = ArrayList(list)

    @JvmStatic
    fun <T> addAllTo(target: MutableCollection<in T>, items: Iterable<T>): Boolean {
        var changed = false
        // Returns true if any add changed target. Example: adding [1, 1] to an empty set returns
        // true, and adding it again returns false.
        for (item in items) if (target.add(item)) changed = true
        return changed
    }
}

object IterableUtils {
    /** The size of [items] when it is a collection, else [default] (collectionSizeOrDefault). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
