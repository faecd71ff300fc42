/*
 * Wraps items in an ItemList; of copies its varargs into a list first.
 */
package collect

/** An immutable list of items. */
class ItemList(private val items: List<Any?>) {
    val count: Int get() = items.size

    fun get(index: Int): Any? = items[index]
}

/** Builds [ItemList]s. */
object ItemLists {
    @JvmStatic
    fun of(vararg items: Any?): ItemList = ItemList(items.toList())
}
