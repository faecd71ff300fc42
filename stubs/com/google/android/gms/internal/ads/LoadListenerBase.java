// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

/** Receives the outcome of a rewarded or rewarded-interstitial load. */
public abstract class LoadListenerBase {
    public abstract void onCode(int code);

    public abstract void onFailure(zze error);

    public abstract void onSuccess();
}
