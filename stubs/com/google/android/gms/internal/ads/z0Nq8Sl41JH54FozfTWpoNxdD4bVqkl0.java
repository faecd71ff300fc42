// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class z0Nq8Sl41JH54FozfTWpoNxdD4bVqkl0 {
    public final Object[] providers;
    public final int kind;

    public z0Nq8Sl41JH54FozfTWpoNxdD4bVqkl0(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.providers = new Object[] {a, b, c, d, e};
        this.kind = kind;
    }
}
