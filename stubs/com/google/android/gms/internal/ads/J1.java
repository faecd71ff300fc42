// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Adds a buffered click to a click buffer. */
public class J1 implements Runnable {
    public final y5 buffer;
    public final int kind;
    public final Object click;

    public J1(y5 buffer, int kind, Object click) {
        this.buffer = buffer;
        this.kind = kind;
        this.click = click;
    }

    @Override
    public void run() {}
}
