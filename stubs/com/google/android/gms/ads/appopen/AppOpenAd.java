// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: AppOpenAd. Contacts nothing.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public abstract class AppOpenAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        FullScreenAd.report("load AppOpenAd " + adUnitId);
        // Calls onAdLoaded synchronously and never fails; the SDK loads asynchronously.
        callback.onAdLoaded(new AppOpenAd() {});
    }

    public void show(Activity activity) { showBlank(activity, null); }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}
}
