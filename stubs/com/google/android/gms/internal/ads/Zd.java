// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public class Zd {
    public static final Object r4zUf3u9TDA8Y53jtkWJA31 = new Object();

    public static Zd jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk(oe options) { return new Zd(); }
}
