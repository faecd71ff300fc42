// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** Immutable request settings that RequestConfig copies from. */
public class RequestParameters {
    public int minHeight;
    public int minWidth;
    public int minDuration;
    public int maxAttempts;
    public int timeoutMillis;
    public int retryLimit;
    public boolean enabled;
    public boolean visible;
    public Policy primaryPolicy;
    public Policy fallbackPolicy;
    public Policy retryPolicy;
    public int maxSize;
    public int maxCount;
    public Policy cachePolicy;
    public PolicyMode mode;
    public Policy errorPolicy;
    public boolean allowed;
    public java.util.HashMap extras = new java.util.HashMap();
    public java.util.HashSet tags = new java.util.HashSet();
}
