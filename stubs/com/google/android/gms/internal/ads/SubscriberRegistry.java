// Stand-in for an internal class (of Firebase In-App Messaging / Remote Config, merged by R8 under the
// Google Mobile Ads SDK's package; not served here) that app/tasks/runnable/JunkScanBinding names.
package com.google.android.gms.internal.ads;

/** The config update subscribers, with the cache they read and the executor they are told on. */
public class SubscriberRegistry {
    public final java.util.Set<Object> subscribers = new java.util.LinkedHashSet<>();
    public Object source;
    public Object executor;
}
