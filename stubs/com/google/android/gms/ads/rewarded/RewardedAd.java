// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: RewardedAd. Contacts nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

/** Blank rewarded ad: show reports shown, earns the default (empty) reward, then dismissed. */
public abstract class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        FullScreenAd.report("load RewardedAd " + adUnitId);
        // Succeeds at once on the calling thread; the SDK loads asynchronously and can call
        // onAdFailedToLoad.
        callback.onAdLoaded(new RewardedAd() {});
    }

    public RewardItem getRewardItem() { return RewardItem.DEFAULT_REWARD; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        showBlank(activity, listener == null ? null : () -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
