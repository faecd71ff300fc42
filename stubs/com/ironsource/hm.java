// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class hm {
    public static void RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(hm target, com.unity3d.mediation.rewarded.LevelPlayReward reward) {}
    public static void qFPkp3j8KLq6Dnto(hm target, com.unity3d.mediation.LevelPlayAdError error, com.unity3d.mediation.LevelPlayAdInfo info) {}
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(android.app.Activity activity, hm target, String placement) {}
    public static void eIWET1y69cyqfQcOQOYMEBg(hm target, long timeMillis, com.unity3d.mediation.LevelPlayAdError error) {}
}
