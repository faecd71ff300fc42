// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** Network thread of the request queue; with no SDK network it has no work and ends. */
public class NetworkDispatcher extends Thread {
    public volatile boolean quit;
    public final java.util.concurrent.BlockingQueue queue;
    public final Network network;
    public final CacheHolder.Cache cache;
    public final ResponseDelivery delivery;

    public NetworkDispatcher(java.util.concurrent.BlockingQueue queue, Network network, CacheHolder.Cache cache, ResponseDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }
}
