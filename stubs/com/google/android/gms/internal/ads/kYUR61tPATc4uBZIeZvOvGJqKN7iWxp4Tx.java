// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Hands a click to its handler once the click signals are in. */
public class kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx {
    public final Object signals;
    public final Object handler;
    public final Object click;
    public final Object versionInfo;

    public kYUR61tPATc4uBZIeZvOvGJqKN7iWxp4Tx(Object signals, Object handler, Object click, Object versionInfo) {
        this.signals = signals;
        this.handler = handler;
        this.click = click;
        this.versionInfo = versionInfo;
    }
}
