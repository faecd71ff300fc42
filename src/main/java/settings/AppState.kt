package settings

import ad.data.AdConfig

/** The ad configuration of each scene in force (set by the configuration loader; none until then). */
object AppState {
    @Volatile
    @JvmField
    var configs: List<AdConfig> = emptyList()

    /** The scene configurations by scene id, for the ads start-up (app.cleanup.CacheSizeCalculator). */
    @JvmStatic
    fun getMap(): Map<String, AdConfig> = configs.associateBy { it.scene }
}
