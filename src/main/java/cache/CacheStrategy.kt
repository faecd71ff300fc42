/*
 * Three levels of rendered-page caching, ordered from the most kept to none.
 */
package cache

/** How much of a pdf's rendered pages is kept in the cache. */
enum class CacheStrategy {
    MAXIMIZE_PERFORMANCE,
    MINIMIZE_CACHE,
    DISABLE_CACHE,
}
