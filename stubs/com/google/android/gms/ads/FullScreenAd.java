// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: FullScreenAd. Contacts nothing.
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;

/** Shared part of the blank full-screen stand-ins: show reports shown, impression, a zero paid event, then dismissed. */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private final ResponseInfo responseInfo = ResponseInfo.blank();

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.fullScreenContentCallback = callback; }

    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /** What the app asked of the stand-in, in the local log (tag MobileAds) only. */
    public static void report(String what) {
        Log.i("MobileAds", what);
    }

    /**
     * Runs the whole show synchronously: shown, impression, the zero paid event and dismissed all
     * fire before show returns, whereas the SDK opens its own screen and dismisses only when the
     * user closes it.
     */
    protected void showBlank(Activity activity, Runnable whileShown) {
        report("show " + getClass().getSuperclass().getSimpleName());
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (onPaidEventListener != null) {
            // A blank ad earns nothing: its impression is paid at zero.
            onPaidEventListener.onPaidEvent(new AdValue(0, "USD", 0L));
        }
        if (whileShown != null) {
            whileShown.run();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
        report("dismissed " + getClass().getSuperclass().getSimpleName());
    }
}
