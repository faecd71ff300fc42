// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** Cache thread of the request queue; with no SDK cache it has no work and ends. */
public class CacheDispatcher extends Thread {
    public volatile boolean quit;
    public final java.util.concurrent.BlockingQueue cacheQueue;
    public final java.util.concurrent.BlockingQueue networkQueue;
    public final CacheHolder.Cache cache;
    public final ResponseDelivery delivery;

    public CacheDispatcher(java.util.concurrent.BlockingQueue cacheQueue, java.util.concurrent.BlockingQueue networkQueue, CacheHolder.Cache cache, ResponseDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }
}
