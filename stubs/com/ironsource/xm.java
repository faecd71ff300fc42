// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class xm {
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(xm target, Runnable runnable) {}
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(xm target, Runnable runnable) {}
}
