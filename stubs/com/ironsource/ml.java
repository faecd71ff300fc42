// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class ml {
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(com.unity3d.mediation.LevelPlayAdError error, ml target) {}
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(ml target, com.unity3d.mediation.banner.LevelPlayBannerAdViewListener listener) {}
    public static void eIWET1y69cyqfQcOQOYMEBg(ml target, String value) {}
    public static void YSztUOuwC9CXKM7TZFni4wjvD(ml target, com.unity3d.mediation.LevelPlayAdSize size) {}
    public static void yNppHM9Q3bSh6tz7C5trG4jqX16F(com.unity3d.mediation.LevelPlayAdInfo info, ml target) {}
    public static void p0APOC9Bih1iMyQTJsBskTlJGzxPwGtY0vsDGas(com.unity3d.mediation.LevelPlayAdInfo info, ml target) {}
    public static void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(com.unity3d.mediation.LevelPlayAdInfo info, ml target) {}
    public static void pfF814omYoT4N3iV9L86O9c(com.unity3d.mediation.LevelPlayAdInfo info, ml target) {}
    public static void fP1SCRtQHroQm3EhG1WUFsC68(com.unity3d.mediation.LevelPlayAdInfo info, ml target) {}
    public static void ELkbvXPqHGD4jJkPY6fI(com.unity3d.mediation.LevelPlayAdInfo info, com.unity3d.mediation.LevelPlayAdError error, ml target) {}
}
