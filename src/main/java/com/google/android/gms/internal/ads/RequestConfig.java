/*
 * Holds mutable settings for a request: size, duration, attempt, timeout and retry limits, flags,
 * several policies, a mode, an extras map and a tag set. The no-argument constructor sets every
 * int limit to Integer.MAX_VALUE, both flags and allowed to true, and every policy to
 * SimplePolicy.NONE. copyFrom overwrites all of these from a RequestParameters.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.HashSet;

public class RequestConfig {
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
    public HashMap extras;
    public HashSet tags;

    /**
     * Every int limit starts at Integer.MAX_VALUE, the highest int, and both collections start
     * empty rather than null.
     */
    public RequestConfig() {
        minWidth = Integer.MAX_VALUE;
        minHeight = Integer.MAX_VALUE;
        minDuration = Integer.MAX_VALUE;
        maxAttempts = Integer.MAX_VALUE;
        timeoutMillis = Integer.MAX_VALUE;
        retryLimit = Integer.MAX_VALUE;
        enabled = true;
        visible = true;
        PolicySentinel sentinel = Policy.SENTINEL;
        primaryPolicy = SimplePolicy.NONE;
        fallbackPolicy = SimplePolicy.NONE;
        retryPolicy = SimplePolicy.NONE;
        maxSize = Integer.MAX_VALUE;
        maxCount = Integer.MAX_VALUE;
        cachePolicy = SimplePolicy.NONE;
        mode = PolicyMode.DEFAULT;
        errorPolicy = SimplePolicy.NONE;
        allowed = true;
        extras = new HashMap();
        tags = new HashSet();
    }

    public final void copyFrom(RequestParameters other) {
        minWidth = other.minWidth;
        minHeight = other.minHeight;
        minDuration = other.minDuration;
        maxAttempts = other.maxAttempts;
        timeoutMillis = other.timeoutMillis;
        retryLimit = other.retryLimit;
        enabled = other.enabled;
        visible = other.visible;
        // The policy and mode fields copied here share their references with other.
        primaryPolicy = other.primaryPolicy;
        fallbackPolicy = other.fallbackPolicy;
        retryPolicy = other.retryPolicy;
        maxSize = other.maxSize;
        maxCount = other.maxCount;
        cachePolicy = other.cachePolicy;
        mode = other.mode;
        errorPolicy = other.errorPolicy;
        allowed = other.allowed;
        // The tag set and extras map are rebuilt as new collections, so adding or removing entries
        // on either object does not affect the other. The elements themselves are still shared.
        tags = new HashSet(other.tags);
        extras = new HashMap(other.extras);
    }

    // Leaves every field at its default value.
    public RequestConfig(int ignored) {}
}
