// Stand-in for an internal class of the IronSource/LevelPlay mediation SDK (not served here); only the
// members the app's bundled SDK dispatchers call. The SDK is absent, so they have nothing to do.
package com.ironsource;

public class w6 {
    public static class a {
        public static void fP1SCRtQHroQm3EhG1WUFsC68(u2 target, long value) {}
        public static void d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW(u2 target, long value) {}
        public static void pfF814omYoT4N3iV9L86O9c(u2 target, long value) {}
        public static void RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(u2 target, long value) {}
        public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(w6 target, android.view.View first, android.view.View second) {}
    }
}
