// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class d5 {
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(d5 target, com.ironsource.mediationsdk.impressionData.ImpressionDataListener listener, com.ironsource.mediationsdk.impressionData.ImpressionData data) {}
}
