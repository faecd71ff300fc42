/*
 * Two helpers. toList copies an Iterable into a List. map applies a RowFunction to each item right
 * away and collects the results into a new list.
 */
package collections

import rows.RowFunction

/** List helpers. */
object Lists {
    @JvmStatic
    fun toList(items: Iterable<*>): List<Any?> = items.toList()
}

/** Mapping helpers. */
object Mappings {
    /** [items] mapped through [function]. */
    @JvmStatic
    fun map(items: Iterable<*>, function: RowFunction): Iterable<Any?> = items.map { function.apply(it) }
}
