package adunits

/** The native ad view settings handed to the ads at start-up (app.cleanup.CacheSizeCalculator, kind 28). */
class AdUnitSettings(@JvmField val kind: Int) : app.ads.AdUnitSettings()
