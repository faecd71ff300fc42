/*
 * Exposes app.loading.ListCache.ITEMS as a static Java field, read when LoadedCache is first used.
 */
package loader

object LoadedCache {
    @JvmField
    val items: ArrayList<Any?> = app.loading.ListCache.ITEMS
}
