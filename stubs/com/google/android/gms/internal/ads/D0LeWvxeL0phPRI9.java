// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class D0LeWvxeL0phPRI9 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public D0LeWvxeL0phPRI9(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
