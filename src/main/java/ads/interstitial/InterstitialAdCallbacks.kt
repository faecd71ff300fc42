/*
 * Static callback entry points for interstitial ad events, each taking a
 * LevelPlayInterstitialAdListener with ad info or an error; every body is empty, so none of them
 * calls the listener.
 */
package ads.interstitial

import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener

object InterstitialAdCallbacks {

    @JvmStatic
    fun onAdShowSucceeded(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {

    }

    @JvmStatic
    fun onAdInfoChanged(
        listener: LevelPlayInterstitialAdListener,
        adInfo: LevelPlayAdInfo
    ) {
    }

    @JvmStatic
    fun onAdClicked(listener: LevelPlayInterstitialAdListener, adInfo: LevelPlayAdInfo) {
    }

    @JvmStatic
    fun onAdLoadFailed(
        listener: LevelPlayInterstitialAdListener,
        error: LevelPlayAdError,
        adInfo: LevelPlayAdInfo
    ) {
    }
}
