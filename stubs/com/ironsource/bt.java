// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class bt {
    public static void fP1SCRtQHroQm3EhG1WUFsC68(ps target) {}
    public static class b {
        public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(android.content.Context context, ns value) {}
        public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(ps target) {}
    }
}
