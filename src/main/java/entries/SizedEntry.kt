package entries

/** An LRU cache entry: the [value] and the [size] it counts for. */
class SizedEntry(@JvmField val size: Int, @JvmField val value: Any?)
