// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class Y7 {
    public final Object first;
    public final Object second;

    public Y7(Object first, Object second) { this.first = first; this.second = second; }
}
