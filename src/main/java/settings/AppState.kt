/*
 * Keeps scene ad configurations in a concurrent map that any thread may read and change.
 */
package settings

import ad.data.AdConfig
import java.util.concurrent.ConcurrentHashMap

/** The ad configuration of each scene in force, by scene id (the host's remote configuration, which no file here loads). */
object AppState {
    /**
     * getMap returns this live map rather than a copy, so readers see later changes; null keys and
     * values are rejected.
     */
    @JvmField
    val configs: MutableMap<String, AdConfig> = ConcurrentHashMap()

    /** The live scene configurations, for the ads start-up (app.cleanup.CacheSizeCalculator). */
    @JvmStatic
    fun getMap(): Map<String, AdConfig> = configs
}
