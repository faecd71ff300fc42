// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

/** The ad events the SDK reports across the binder. */
public interface AdEventListener {
    void onAdOpened();

    void onAdClosed();

    void onAdFailed(zze error);

    void onAdLeftApplication();

    void onAdLoaded();
}
