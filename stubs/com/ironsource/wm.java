// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class wm {
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(android.content.Context context, com.unity3d.mediation.LevelPlayInitRequest request, com.unity3d.mediation.LevelPlayInitListener listener) {}
}
