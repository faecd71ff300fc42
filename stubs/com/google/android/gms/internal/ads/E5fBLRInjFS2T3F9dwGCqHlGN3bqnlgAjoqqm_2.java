// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class E5fBLRInjFS2T3F9dwGCqHlGN3bqnlgAjoqqm_2 {
    /** A map sized for the given number of entries. */
    public static LinkedHashMap<Object, Object> uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc(int expectedSize) {
        return new LinkedHashMap<>(Math.max(16, (int) (expectedSize / 0.75f) + 1));
    }

    /** The future, failing with a timeout when it is not done in time. */
    public static ListenableFuture<Object> NKmkVRKfOT7GmLJ5UpBS8G(ListenableFuture<Object> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Futures.withTimeout(future, timeout, unit, scheduler);
    }
}
