/*
 * Completes a suspended app-open ad load from the AdMob load callback. On success it reads the
 * loaded adapter's ad source name, which is null if absent. It then stores the ad, the request
 * data and that name in the AppOpenAdShow through restoreState, and resumes the continuation with
 * a Success wrapping it. On failure it resumes with an Error built from the ad error's code and
 * message.
 */
package app.ads

import kotlinx.coroutines.CancellableContinuation
import ad.data.RequestData
import dalmeVo.KeyBase
import app.support.Dispatcher
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

public class AppOpenAdCallback : AppOpenAd.AppOpenAdLoadCallback {
    @JvmField
    public val listener: CancellableContinuation<KeyBase>
    @JvmField
    public val callback: AppOpenAdShow
    @JvmField
    public val owner: RequestData

    public constructor(listener: CancellableContinuation<KeyBase>, callback: AppOpenAdShow, owner: RequestData) {
        this.listener = listener
        this.callback = callback
        this.owner = owner
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val result = KeyBase.Error(adError.code, adError.message)
        Dispatcher.resumeSafely(listener, result)
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        val responseInfo = appOpenAd.getResponseInfo()
        val adNetwork = responseInfo.getLoadedAdapterResponseInfo()?.getAdSourceName()
        val result = callback
        result.restoreState(appOpenAd, owner, adNetwork)
        val loaded = KeyBase.Success(result)
        Dispatcher.resumeSafely(listener, loaded)
    }
}
