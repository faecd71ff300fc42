/*
 * Collects ad start-up settings in mutable fields, and build packs them into an AdContext; the
 * fields may be set in any order before build, which can run more than once.
 */
package holders

import ad.data.AdConfig
import config.AdContext

/** Builder of what the ads get at start-up ([AdContext]); [kind] tells the instances apart. */
class ItemViewHolder(@JvmField val kind: Int) {
    /** The native ad view settings (an app.ads.AdUnitSettings). */
    @JvmField var settings: Any? = null
    /** The placements the ad SDK is initialized for. */
    @JvmField var list: ArrayList<Any?> = ArrayList()
    /** The ad configuration of each scene, by scene id. */
    @JvmField var map: Map<String, AdConfig> = emptyMap()
    /** The value a channel-1 scene must match (empty: none). */
    @JvmField var s: String = ""

    /**
     * Example: s = "x" gives listOf("x"), and s left empty gives null.
     */
    fun build(): AdContext = AdContext(map, if (s.isEmpty()) null else listOf(s), settings, list)
}
