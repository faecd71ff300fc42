// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: InterstitialAd. Contacts nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        FullScreenAd.report("load InterstitialAd " + adUnitId);
        // Loads synchronously and never fails; the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAd() {});
    }

    public void show(Activity activity) { showBlank(activity, null); }
}
