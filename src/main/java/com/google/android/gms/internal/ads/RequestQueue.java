/*
 * Accepts requests into a shared cache queue and runs one cache dispatcher thread plus four
 * network dispatcher threads, which take work from the cache and network priority queues.
 * addRequest registers a request, stamps it with an increasing sequence number and enqueues it for
 * the cache dispatcher. Dispatchers exist only after start2 runs, and start2 replaces any that are
 * already running. All dispatchers share one delivery built on the main looper.
 */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {
    /**
     * Yields 1, 2, 3 and so on through incrementAndGet, one number per added request, so later
     * requests get larger numbers.
     */
    public final AtomicInteger sequenceGenerator;

    public final HashSet currentRequests;

    public final PriorityBlockingQueue cacheQueue;

    public final PriorityBlockingQueue networkQueue;

    public final ArrayList finishedListeners;

    public final ArrayList waitingRequests;

    public final CacheHolder.Cache cache;

    public final Network networkFactory;

    /**
     * Holds four slots; start2 stops any previous occupant of each slot and then fills every slot.
     */
    public final NetworkDispatcher[] networkDispatchers;

    public CacheDispatcher cacheDispatcher;

    public final ResponseDelivery delivery;

    public RequestQueue(CacheHolder.Cache cache, Network network) {
        sequenceGenerator = new AtomicInteger();
        currentRequests = new HashSet();
        cacheQueue = new PriorityBlockingQueue();
        networkQueue = new PriorityBlockingQueue();
        finishedListeners = new ArrayList();
        waitingRequests = new ArrayList();
        this.cache = cache;
        networkFactory = network;
        networkDispatchers = new NetworkDispatcher[4];
        ResponseDelivery responseDelivery =
                new ResponseDelivery(new Handler(Looper.getMainLooper()));
        delivery = responseDelivery;
    }

    public final void addRequest(Request request) {
        request.setRequestQueue(this);
        HashSet hashSet = this.currentRequests;
        // currentRequests is a plain HashSet, so this lock guards it when several threads add
        // requests.
        synchronized (hashSet) {
            hashSet.add(request);
        }
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        notifyFinished();
        // The request is enqueued last, so the cache dispatcher sees it only after its queue,
        // sequence number and marker are set.
        cacheQueue.add(request);
    }

    public final void start2() {
        CacheDispatcher cacheDispatcher = this.cacheDispatcher;
        if (cacheDispatcher != null) {
            // quit is set before interrupt, so the flag is already in place when the thread wakes.
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        NetworkDispatcher[] networkDispatchers = this.networkDispatchers;
        int i = 0;
        while (i < 4) {
            NetworkDispatcher networkDispatcher = networkDispatchers[i];
            if (networkDispatcher != null) {
                networkDispatcher.quit = true;
                networkDispatcher.interrupt();
            }
            i++;
        }
        PriorityBlockingQueue priorityBlockingQueue = this.cacheQueue;
        PriorityBlockingQueue priorityBlockingQueue2 = this.networkQueue;
        CacheHolder.Cache cache = this.cache;
        ResponseDelivery responseDelivery = this.delivery;
        CacheDispatcher cacheDispatcher2 = new CacheDispatcher(priorityBlockingQueue,
                priorityBlockingQueue2, cache, responseDelivery);
        this.cacheDispatcher = cacheDispatcher2;
        cacheDispatcher2.start();
        for (int i2 = 0; i2 < 4; i2++) {
            NetworkDispatcher networkDispatcher2 = new NetworkDispatcher(
                    this.networkQueue, this.networkFactory, this.cache, this.delivery);
            networkDispatchers[i2] = networkDispatcher2;
            networkDispatcher2.start();
        }
    }

    public final void notifyFinished() {
        ArrayList arrayList = this.waitingRequests;
        synchronized (arrayList) {
            Iterator it = arrayList.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
