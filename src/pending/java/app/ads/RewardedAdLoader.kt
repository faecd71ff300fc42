package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.internal.ads.E4
import error.BlockingCallback
import ad.data.RequestData
import adresult.ErrorInfo
import adresult.LoadedInfo
import app.support.Dispatcher
import app.viewmodel2.PageLoader

class RewardedAdLoader : RewardedAdLoadCallback {

    // 0: reports to the app's callback through the dispatcher, 1: reports to the E4 helper
    val type: Int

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
        block: BlockingCallback,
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

                val adapter = rewardedAd.responseInfo.loadedAdapterResponseInfo?.adSourceName

                rewardedAdShow.restoreState(rewardedAd, key as RequestData, adapter)

                val network = LoadedInfo(rewardedAdShow)
                Dispatcher.dispatch(value as BlockingCallback, network)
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

                val network =
                    ErrorInfo(loadAdError.code, loadAdError.message)
                Dispatcher.dispatch(value as BlockingCallback, network)
            }
            else -> {
                val failType = E4.MXKGPPVmwzTGXjbOsP6VWBcyX2GGMdjqvuZtzbukcFft(loadAdError)
                (key as E4).kGJ9qRRjZ2Ozo(failType, data as String?)
            }
        }
    }
}
