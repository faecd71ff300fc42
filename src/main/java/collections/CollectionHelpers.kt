/*
 * Copies any Iterable into a List through Kotlin's toList.
 */
package collections

/** kotlin.collections' toList under the decompiled name (allaTia.Dispatcher). */
object CollectionHelpers {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
