package app.config

/** Fetch settings of a cached config: [timeout] is the minimum interval between fetches, in seconds. */
class CacheConfig {
    @JvmField
    var timeout: Long = 0L
}
