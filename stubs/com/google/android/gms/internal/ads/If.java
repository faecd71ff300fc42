// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Runs a future's callback once the future is done. */
public class If implements Runnable {
    public final java.util.concurrent.Future<?> future;
    public final int kind;
    public final Object callback;

    public If(java.util.concurrent.Future<?> future, int kind, Object callback) {
        this.future = future;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {}
}
