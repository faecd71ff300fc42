/*
 * Routes rewarded-ad load results to one of two consumers, chosen by which constructor built the
 * loader. The three untyped fields hold different objects in each mode, and both callbacks cast
 * them back according to type. In mode 0 a loaded ad is handed to the RewardedAdShow and the
 * waiting continuation resumes with a Success, while a failure resumes it with an Error. Any other
 * type forwards the result to the E4 helper.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.ads.E4
import kotlinx.coroutines.CancellableContinuation
import dalmeVo.KeyBase
import ad.data.RequestData
import app.support.Dispatcher
import loader.PageLoader

class RewardedAdLoader : RewardedAdLoadCallback {

    // 0: reports to the app's callback through the dispatcher, 1: reports to the E4 helper
    val type: Int

    /**
     * The contents of value, data and key depend on the constructor, so each cast in the callbacks
     * must match these assignments or it throws ClassCastException.
     */
    val value: Any?

    val data: Any?

    val key: Any?

    constructor(
        adMobAttributionHelper: E4,
        format: String?,
        priceLabel: String?
    ) {
        type = 1
        value = format
        data = priceLabel
        key = adMobAttributionHelper
    }

    constructor(
        block: CancellableContinuation<KeyBase>,
        rewardedAdList: RewardedAdShow,
        requestData: RequestData
    ) {
        type = 0
        value = block
        data = rewardedAdList
        key = requestData
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        when (type) {
            0 -> {
                super.onAdLoaded(rewardedAd)

                val rewardedAdShow: PageLoader = data as RewardedAdShow

                // Null when no loaded adapter info is reported; passed on unchanged.
                val adapter = rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName

                // Runs before the continuation is resumed, so the show object is updated first.
                rewardedAdShow.restoreState(rewardedAd, key as RequestData, adapter)

                val network = KeyBase.Success(rewardedAdShow)
                Dispatcher.dispatch(value as CancellableContinuation<KeyBase>, network)
            }
            else -> {
                (key as E4).kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw(value as String?, data as String?, rewardedAd)
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        when (type) {
            0 -> {
                super.onAdFailedToLoad(loadAdError)

                // Carries the SDK error code and message to the caller.
                val network =
                    KeyBase.Error(loadAdError.code, loadAdError.message)
                Dispatcher.dispatch(value as CancellableContinuation<KeyBase>, network)
            }
            else -> {
                // Reached for any type other than 0, although only 1 is ever assigned.
                val failType = E4.MXKGPPVmwzTGXjbOsP6VWBcyX2GGMdjqvuZtzbukcFft(loadAdError)
                (key as E4).kGJ9qRRjZ2Ozo(failType, data as String?)
            }
        }
    }
}
