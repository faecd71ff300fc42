// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.ads.internal.client;

/** Shared helpers of the SDK client; zze gives a random source. */
public final class zzbb {
    private static final java.util.Random RANDOM = new java.util.Random();

    public static java.util.Random zze() { return RANDOM; }
}
