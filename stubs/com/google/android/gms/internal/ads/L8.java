// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class L8 {
    public final int kind;
    public final Object module;

    public L8(int kind, Object module) { this.kind = kind; this.module = module; }
}
