/*
 * Routes the outcome of an ad load to one public load callback, chosen by the kind code given at
 * construction. Kind 0 treats the callback as a rewarded-ad callback, and any other kind treats it
 * as a rewarded-interstitial callback. On failure the callback gets the error's converted form. On
 * success it gets the stored result, cast to the matching loaded-ad type.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class LoadCallbackAdapter extends LoadListenerBase {
    /**
     * 0 selects the rewarded path, and every other value, for example 1, selects the
     * rewarded-interstitial path in both onFailure and onSuccess.
     */
    public final int kind;
    public final AdLoadCallback callback;
    /**
     * Handed over on success; it must be castable to the type the kind selects, or the cast throws
     * ClassCastException.
     */
    public final Object result;

    public LoadCallbackAdapter(AdLoadCallback callback, Object result, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    private final void discardCode(int code) {}

    private final void discardStatus(int status) {}

    @Override
    public final void onCode(int code) {
        switch (this.kind) {
        }
    }

    @Override
    public final void onFailure(zze error) {
        switch (this.kind) {
            case 0:
                RewardedAdLoadCallback rewardedAdLoadCallback =
                        (RewardedAdLoadCallback) this.callback;
                // A null callback makes the failure a no-op rather than an exception.
                if (rewardedAdLoadCallback != null) {
                    rewardedAdLoadCallback.onAdFailedToLoad(error.zzb());
                    break;
                }
                break;
            default:
                RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback =
                        (RewardedInterstitialAdLoadCallback) this.callback;
                if (rewardedInterstitialAdLoadCallback != null) {
                    rewardedInterstitialAdLoadCallback.onAdFailedToLoad(error.zzb());
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                RewardedAdLoadCallback rewardedAdLoadCallback =
                        (RewardedAdLoadCallback) this.callback;
                if (rewardedAdLoadCallback != null) {
                    rewardedAdLoadCallback.onAdLoaded((LoadedAd) this.result);
                    break;
                }
                break;
            default:
                RewardedInterstitialAdLoadCallback rewardedInterstitialAdLoadCallback =
                        (RewardedInterstitialAdLoadCallback) this.callback;
                if (rewardedInterstitialAdLoadCallback != null) {
                    LoadedInterstitialAd preparedInterstitialAd =
                            (LoadedInterstitialAd) this.result;
                    // Unlike the rewarded branch, this branch also skips a null result, so the
                    // callback is not told of a load that has no ad.
                    if (preparedInterstitialAd != null) {
                        rewardedInterstitialAdLoadCallback.onAdLoaded(preparedInterstitialAd);
                        break;
                    }
                }
                break;
        }
    }
}
