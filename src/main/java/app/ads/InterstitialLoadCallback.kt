/*
 * Receives the result of an interstitial load and routes it one of two ways, chosen by the
 * constructor used. The first constructor takes a continuation, an InterstitialAdShow and a
 * RequestData. On success it stores the loaded ad into the handler through restoreState and passes
 * the handler to Dispatcher as KeyBase.Success. On failure it passes a KeyBase.Error instead. The
 * second constructor takes an E4 and two strings, and both outcomes are forwarded to that E4.
 */
package app.ads

import ad.data.RequestData
import dalmeVo.KeyBase
import app.support.Dispatcher
import loader.PageLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.E4
import kotlinx.coroutines.CancellableContinuation

class InterstitialLoadCallback : InterstitialAdLoadCallback {

    /**
     * Holds the continuation in the first form and the first string in the second form, so each
     * cast below is valid only for the constructor that ran.
     */
    private val callbackTarget: Any
    // Set only by the first constructor; null selects the E4 path.
    private val actionHandler: PageLoader?
    private val target: Any?
    private val completionCallback: E4?

    constructor(
        callbackTarget: CancellableContinuation<KeyBase>,
        actionHandler: InterstitialAdShow,
        target: RequestData
    ) {
        this.callbackTarget = callbackTarget
        this.actionHandler = actionHandler
        this.target = target
        this.completionCallback = null
    }

    /**
     * The first string is stored in callbackTarget and the second in target. A success passes both
     * to the E4 in that order, but a failure passes only target.
     */
    constructor(callbackTarget: E4, target: String, completionCallback: String) {
        this.callbackTarget = target
        this.actionHandler = null
        this.target = completionCallback
        this.completionCallback = callbackTarget
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (actionHandler != null) {
            super.onAdFailedToLoad(loadAdError)
            Dispatcher.dispatch(callbackTarget as CancellableContinuation<KeyBase>, KeyBase.Error(loadAdError.code, loadAdError.message))
            return
        }
        completionCallback!!
        completionCallback.kGJ9qRRjZ2Ozo(
            E4.MXKGPPVmwzTGXjbOsP6VWBcyX2GGMdjqvuZtzbukcFft(loadAdError),
            target as String
        )
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        if (actionHandler != null) {
            super.onAdLoaded(interstitialAd)
            actionHandler.restoreState(
                value = interstitialAd,
                request = target as RequestData,
                platform = interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceName
            )
            Dispatcher.dispatch(callbackTarget as CancellableContinuation<KeyBase>, KeyBase.Success(actionHandler))
            return
        }
        completionCallback!!
        completionCallback.kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw(
            callbackTarget as String,
            target as String,
            interstitialAd
        )
    }

}
