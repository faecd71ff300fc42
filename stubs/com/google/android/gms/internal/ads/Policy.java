// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** A selection policy of the request settings. */
public abstract class Policy {
    public static final PolicySentinel SENTINEL = new PolicySentinel();
}
