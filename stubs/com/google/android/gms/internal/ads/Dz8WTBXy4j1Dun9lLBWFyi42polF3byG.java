// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class Dz8WTBXy4j1Dun9lLBWFyi42polF3byG {
    public final int kind;
    public final Object provider;

    public Dz8WTBXy4j1Dun9lLBWFyi42polF3byG(int kind, Object provider) { this.kind = kind; this.provider = provider; }
}
