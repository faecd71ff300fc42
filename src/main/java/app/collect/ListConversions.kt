/*
 * Copies any value into a new list. Null gives an empty list, and iterables, sequences and arrays
 * give their elements. Anything else, even a String, becomes a one-element list.
 */
package app.collect

/** Conversions of collections to lists. */
object ListConversions {
    @JvmStatic
    fun toList(source: Any?): List<Any?> = when (source) {
        null -> emptyList()
        is List<*> -> source.toList()
        is Iterable<*> -> source.toList()
        is Sequence<*> -> source.toList()
        is Array<*> -> source.toList()
        else -> listOf(source)
    }
}
