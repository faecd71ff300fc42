// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class kw {
    public static void fP1SCRtQHroQm3EhG1WUFsC68(kw target) {}
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(kw target) {}
}
