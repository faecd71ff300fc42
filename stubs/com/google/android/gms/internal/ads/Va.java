// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Handles an ad click URL. */
public interface Va {
    void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(String click, String versionInfo, Object extra, Object extra2);
}
