// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class c7 {
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(c7 target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(c7 target, zj instance, dh value) {}
}
