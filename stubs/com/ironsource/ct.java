// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class ct {
    public static void pfF814omYoT4N3iV9L86O9c(ts target, com.ironsource.mediationsdk.logger.IronSourceError error) {}
    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(android.content.Context context, vs value, ts target) {}
    public static void RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(android.content.Context context, vs value, ts target) {}
}
