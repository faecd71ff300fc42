// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** Posts responses on the given handler's thread. */
public class ResponseDelivery {
    public final android.os.Handler handler;

    public ResponseDelivery(android.os.Handler handler) { this.handler = handler; }
}
