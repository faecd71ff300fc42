package app.util

/** List helpers of the adapters. */
object ListUtils {
    /** The items in the order [comparator] gives. */
    @JvmStatic
    fun filterItems(items: List<*>, comparator: Comparator<Any?>): List<*> = items.sortedWith(comparator)
}
