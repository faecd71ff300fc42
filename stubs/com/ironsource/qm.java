// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class qm {
    public static void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(qm target, String value) {}
    public static void pfF814omYoT4N3iV9L86O9c(qm target, com.unity3d.mediation.LevelPlayAdError error) {}
    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(qm target, sm value) {}
}
