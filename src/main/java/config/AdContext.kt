package config

import ad.data.AdConfig

/** What the host hands the ads at start-up: the ad configuration of each scene and the display settings. */
class AdContext(
    /** By scene id; the loader may fill it later. */
    @JvmField val configs: Map<String, AdConfig>,
    /** Values a channel-1 scene must match (null: none). */
    @JvmField val whitelist: List<*>?,
    /** The native ad view settings (an app.ads.AdUnitSettings). */
    @JvmField val widgetPreferences: Any?,
    /** The placements the ad SDK is initialized for. */
    @JvmField val veryHighQualityPlacements: ArrayList<*>,
)
