// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** Wraps an Hk. */
public class Fk {
    public final Hk wrapped;

    public Fk(Hk wrapped) { this.wrapped = wrapped; }
}
