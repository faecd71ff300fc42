// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class wn {
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(wn target, android.app.Activity activity, com.ironsource.sdk.controller.f.a event) {}
    public static void fP1SCRtQHroQm3EhG1WUFsC68(wn target, zh value, com.ironsource.sdk.controller.f.a event) {}
    public static void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(wn target, com.ironsource.sdk.controller.f.a event) {}
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(wn target, com.ironsource.sdk.controller.f.a event) {}
}
