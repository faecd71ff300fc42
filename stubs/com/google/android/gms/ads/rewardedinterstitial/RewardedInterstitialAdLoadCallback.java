// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: RewardedInterstitialAdLoadCallback. Contacts nothing.
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback extends AdLoadCallback<RewardedInterstitialAd> {}
