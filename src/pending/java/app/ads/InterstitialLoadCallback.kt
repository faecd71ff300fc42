package app.ads

import ad.data.RequestData
import app.status.ActionHandler
import app.status.ShowFailure
import app.support.Dispatcher
import app.viewmodel2.PageLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.internal.ads.E4
import error.BlockingCallback

class InterstitialLoadCallback : InterstitialAdLoadCallback {

    private val callbackTarget: Any
    // Set only by the first constructor; null selects the E4 path.
    private val actionHandler: PageLoader?
    private val target: Any?
    private val completionCallback: E4?

    constructor(
        callbackTarget: BlockingCallback,
        actionHandler: InterstitialAdShow,
        target: RequestData
    ) {
        this.callbackTarget = callbackTarget
        this.actionHandler = actionHandler
        this.target = target
        this.completionCallback = null
    }

    constructor(callbackTarget: E4, target: String, completionCallback: String) {
        this.callbackTarget = target
        this.actionHandler = null
        this.target = completionCallback
        this.completionCallback = callbackTarget
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        if (actionHandler != null) {
            super.onAdFailedToLoad(loadAdError)
            Dispatcher.dispatch(callbackTarget as BlockingCallback, ShowFailure(loadAdError.code, loadAdError.message))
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
                adObject = interstitialAd,
                state = target as RequestData,
                sessionToken = interstitialAd.responseInfo.loadedAdapterResponseInfo?.adSourceName
            )
            Dispatcher.dispatch(callbackTarget as BlockingCallback, ActionHandler(actionHandler))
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
