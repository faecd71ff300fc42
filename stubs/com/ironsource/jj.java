// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class jj {
    public static void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(jj target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
}
