// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

/** The SDK side of a loaded app-open ad. */
public class LvzrhrdXPZ_2 {
}
