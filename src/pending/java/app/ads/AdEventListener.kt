package app.ads

import app.async.BlockingCallback
import ad.data.RequestData
import app.results.ContinuationResult
import app.results.ErrorResult
import app.support.Dispatcher
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.E4

public class AdEventListener : AdListener {
    // 0: resumes a suspended banner load; 1: reports load results to E4
    @JvmField
    public val mode: Int
    @JvmField
    public val callback: Any?
    @JvmField
    public val adView: AdView
    @JvmField
    public val adUnitId: Any?
    @JvmField
    public val owner: Any?

    public constructor(owner: E4, placementId: String?, adView: AdView, adUnitId: String?) {
        this.mode = 1
        this.callback = placementId
        this.adView = adView
        this.adUnitId = adUnitId
        this.owner = owner
    }

    public constructor(listener: BlockingCallback<Any?>, ad: ClearCacheContinuation, adView: AdView, request: RequestData) {
        this.mode = 0
        this.callback = listener
        this.adUnitId = ad
        this.adView = adView
        this.owner = request
    }

    override fun onAdClicked() {
        when (mode) {
            0 -> {
                super.onAdClicked()
                (adUnitId as ClearCacheContinuation).onClick.invoke()
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (mode) {
            0 -> {
                super.onAdFailedToLoad(adError)
                val result = ErrorResult(adError.code, adError.message)
                (callback as BlockingCallback<Any?>).resumeWith(result)
            }
            else -> (owner as E4).kGJ9qRRjZ2Ozo(
                E4.MXKGPPVmwzTGXjbOsP6VWBcyX2GGMdjqvuZtzbukcFft(adError),
                adUnitId as String?
            )
        }
    }

    override fun onAdImpression() {
        when (mode) {
            0 -> {
                super.onAdImpression()
                (adUnitId as ClearCacheContinuation).onImpression.invoke()
            }
            else -> super.onAdImpression()
        }
    }

    override fun onAdLoaded() {
        when (mode) {
            0 -> {
                super.onAdLoaded()
                val viewId = adUnitId as ClearCacheContinuation
                val extra = owner as RequestData
                val adView: BaseAdView = this.adView
                val responseInfo = adView.getResponseInfo()
                var adNetwork = responseInfo?.getLoadedAdapterResponseInfo()?.getAdSourceName()
                viewId.attachAd(adView, extra, adNetwork)
                Dispatcher.resumeSafely(callback as BlockingCallback<Any?>, ContinuationResult(viewId))
            }
            else -> (owner as E4).kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw(
                callback as String?,
                adUnitId as String?,
                this.adView
            )
        }
    }
}
