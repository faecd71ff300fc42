package storage

/** The key of one disk-cache entry. */
class CacheRequest(@JvmField val key: String)
