/*
 * Two list holders. BoxFactory returns the list it was given, while ImmutableBoxList.copyOf
 * snapshots a collection into an unmodifiable list and delegates to it.
 */
package boxes

/** The player's period queue as the analytics collector receives it. */
class BoxFactory(private val items: List<Any?>) {
    fun entries(): List<Any?> = items
}

/** An unmodifiable copy of a list. */
class ImmutableBoxList private constructor(private val items: List<Any?>) : List<Any?> by items {
    companion object {
        @JvmStatic
        fun copyOf(list: Collection<*>): ImmutableBoxList = ImmutableBoxList(java.util.Collections.unmodifiableList(ArrayList(list)))
    }
}
