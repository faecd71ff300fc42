// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: RewardedInterstitialAd. Contacts nothing.
package com.google.android.gms.ads.rewardedinterstitial;

import android.app.Activity;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class RewardedInterstitialAd extends FullScreenAd {
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Always grants DEFAULT_REWARD here; the SDK grants the loaded ad's own reward.
        showBlank(activity, listener == null ? null : () -> listener.onUserEarnedReward(RewardItem.DEFAULT_REWARD));
    }
}
