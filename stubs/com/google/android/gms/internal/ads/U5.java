// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public interface U5 {
    void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(C9 request, v9 adConfig, R5 listener) throws J9;
}
