// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: InterstitialAdLoadCallback. Contacts nothing.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {}
