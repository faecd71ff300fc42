// Stand-in for an internal class (of Firebase In-App Messaging / Remote Config, merged by R8 under the
// Google Mobile Ads SDK's package; not served here) that app/tasks/runnable/JunkScanBinding names.
package com.google.android.gms.internal.ads;

/** The display callbacks handed to a shown in-app message: its stores, clock, schedulers and limits. */
public class MessageCallbacks {
    public final Object store;
    public final Object clock;
    public final Object schedulers;
    public final Object limiter;
    public final Object cache;
    public final Object limit;
    public final Object logger;
    public final Object dispatcher;
    public final Object eventName;

    public MessageCallbacks(Object store, Object clock, Object schedulers, Object limiter, Object cache, Object limit, Object logger, Object dispatcher, Object eventName) {
        this.store = store;
        this.clock = clock;
        this.schedulers = schedulers;
        this.limiter = limiter;
        this.cache = cache;
        this.limit = limit;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.eventName = eventName;
    }
}
