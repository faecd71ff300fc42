// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class r1 {
    public static final Object iQNI4VgoOOcQzMUJw3MJ = new Object();
    public static final Object v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ = new Object();
}
