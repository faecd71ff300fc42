/*
 * Orders two items by the keys selector returns; compareValues puts a null key before any non-null
 * one. kind is not consulted.
 */
package app.tasks.runnable

/** Comparators in one class; [kind] 6 orders items by the key [selector] gives them. */
class IndexedFunction(@JvmField val kind: Int, @JvmField val selector: (Any?) -> Comparable<*>?) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(selector(a), selector(b))
}
