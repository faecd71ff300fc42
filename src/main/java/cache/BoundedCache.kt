/*
 * An LruCache whose misses call invoke. The default invoke returns null, so by default nothing is
 * created or cached on a miss.
 */
package cache

import android.util.LruCache

/** An LRU cache of at most [maxSize] entries; on a miss it asks [invoke] for the value (null: nothing cached). */
abstract class BoundedCache<K : Any, V : Any>(maxSize: Int) : LruCache<K, V>(maxSize) {
    open fun invoke(key: K): V? = null

    override fun create(key: K): V? = invoke(key)
}
