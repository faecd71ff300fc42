// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: RewardedAdLoadCallback. Contacts nothing.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {}
