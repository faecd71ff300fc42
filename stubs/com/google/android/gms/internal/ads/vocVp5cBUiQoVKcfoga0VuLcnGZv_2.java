// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** A queued network request. */
public abstract class vocVp5cBUiQoVKcfoga0VuLcnGZv_2 {
    /** The cache key. */
    public abstract String zzj();

    /** Adds an event marker. */
    public abstract void zzm(String marker);

    /** Sets the listener told when the network part completes. */
    public abstract void X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(Object listener);
}
