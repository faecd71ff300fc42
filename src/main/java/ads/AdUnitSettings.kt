package ads

/**
 * The [app.ads.AdUnitSettings] of the rating dialog (app.actions.EventRouter.RECORD_LAYOUT, kind 21);
 * [kind] tells the instances apart.
 */
class AdUnitSettings(@JvmField val kind: Int) : app.ads.AdUnitSettings()
