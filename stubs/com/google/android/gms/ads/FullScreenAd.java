// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: FullScreenAd. Contacts nothing.
package com.google.android.gms.ads;

import android.app.Activity;

/** Shared part of the blank full-screen stand-ins: show reports shown, impression, then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final ResponseInfo responseInfo = ResponseInfo.blank();

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    protected void showBlank(Activity activity, Runnable whileShown) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (whileShown != null) {
            whileShown.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
