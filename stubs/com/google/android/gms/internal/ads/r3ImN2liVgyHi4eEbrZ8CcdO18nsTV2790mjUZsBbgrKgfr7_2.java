// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** The SDK's feature flags; each reads as its off value here. */
public final class r3ImN2liVgyHi4eEbrZ8CcdO18nsTV2790mjUZsBbgrKgfr7_2 {
    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) { this.defaultValue = defaultValue; }
    }

    public static final Flag zhq52HsHgrawhpZlZs5JpHZGG8y = new Flag(Boolean.FALSE);
    public static final Flag NGiKmmekJu = new Flag(Boolean.FALSE);
    public static final Flag zaYPhmwLwMbTqOayr = new Flag(Boolean.FALSE);
    public static final Flag zxUExOxfL6Jdv6OaSHCAvO6wlu555 = new Flag(0);
    public static final Flag L6Jwfd2r1tgyFeQnfUa = new Flag(Boolean.FALSE);
}
