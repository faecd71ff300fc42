/*
 * A single process-wide mutable list; ArrayList has no locking of its own.
 */
package app.loading

// The app list kept between loads.
object ListCache {
    @JvmField
    val ITEMS: ArrayList<Any?> = ArrayList()
}
