// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** The request queue's debug log; off here. */
public final class p1GWzuVkjkpmfo_2 {
    public static boolean Dz0zEpdnhhXaF2BQ682Wtw8eLQ = false;

    public static void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(String format, Object... args) {
        android.util.Log.v("Volley", String.format(java.util.Locale.US, format, args));
    }

    public static void uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(String format, Object... args) {
        android.util.Log.d("Volley", String.format(java.util.Locale.US, format, args));
    }
}
