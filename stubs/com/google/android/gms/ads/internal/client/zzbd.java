// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2;

/** Reads the SDK's flags: each answers its off value. */
public final class zzbd {
    private static final zzbd INSTANCE = new zzbd();

    public static zzbd zzc() { return INSTANCE; }

    public Object Dz0zEpdnhhXaF2BQ682Wtw8eLQ(r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2.Flag flag) { return flag.defaultValue; }
}
