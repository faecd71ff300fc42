package app.ads

import app.async.BlockingCallback
import ad.data.RequestData
import app.results.ContinuationResult
import app.results.ErrorResult
import app.support.Dispatcher
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

public class AppOpenAdCallback : AppOpenAd.AppOpenAdLoadCallback {
    @JvmField
    public val listener: BlockingCallback<Any?>
    @JvmField
    public val callback: ChoiceItemRef
    @JvmField
    public val owner: RequestData

    public constructor(listener: BlockingCallback<Any?>, callback: ChoiceItemRef, owner: RequestData) {
        this.listener = listener
        this.callback = callback
        this.owner = owner
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        val result = ErrorResult(adError.code, adError.message)
        Dispatcher.resumeSafely(listener, result)
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        val responseInfo = appOpenAd.getResponseInfo()
        val adNetwork = responseInfo.getLoadedAdapterResponseInfo()?.getAdSourceName()
        val result = callback
        result.attachAd(appOpenAd, owner, adNetwork)
        val loaded = ContinuationResult(result)
        Dispatcher.resumeSafely(listener, loaded)
    }
}
