/*
 * Bridges AdMob banner listener events to one of two consumers, chosen by which constructor ran.
 * In mode 0 it serves a suspended banner load. A load success stores the view, request data and ad
 * source name in the BannerAdLoad and resumes the continuation with it. A failure resumes the
 * continuation with an error, and clicks and impressions run the BannerAdLoad's hooks. In mode 1,
 * load success and load failure are forwarded to the E4 owner.
 */
package app.ads

import kotlinx.coroutines.CancellableContinuation
import ad.data.RequestData
import dalmeVo.KeyBase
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
    /**
     * Holds the continuation in mode 0 and the placement id string in mode 1, so every cast below
     * relies on mode matching the constructor that filled the fields.
     */
    @JvmField
    public val callback: Any?
    @JvmField
    public val adView: AdView
    /**
     * Holds the BannerAdLoad in mode 0 and the ad unit id string in mode 1.
     */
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

    public constructor(listener: CancellableContinuation<KeyBase>, ad: BannerAdLoad, adView: AdView, request: RequestData) {
        this.mode = 0
        this.callback = listener
        this.adUnitId = ad
        this.adView = adView
        this.owner = request
    }

    /**
     * Mode 1 does nothing beyond the base listener here, while mode 0 also runs the BannerAdLoad's
     * click hook.
     */
    override fun onAdClicked() {
        when (mode) {
            0 -> {
                super.onAdClicked()
                (adUnitId as BannerAdLoad).onClick.invoke()
            }
            else -> super.onAdClicked()
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        when (mode) {
            0 -> {
                super.onAdFailedToLoad(adError)
                val result = KeyBase.Error(adError.code, adError.message)
                Dispatcher.resumeSafely(callback as CancellableContinuation<KeyBase>, result)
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
                (adUnitId as BannerAdLoad).onImpression.invoke()
            }
            else -> super.onAdImpression()
        }
    }

    override fun onAdLoaded() {
        when (mode) {
            0 -> {
                super.onAdLoaded()
                val viewId = adUnitId as BannerAdLoad
                val extra = owner as RequestData
                val adView: BaseAdView = this.adView
                val responseInfo = adView.getResponseInfo()
                // This is null when the view has no response info or no loaded adapter info, and
                // the null is still passed to restoreState.
                var adNetwork = responseInfo?.getLoadedAdapterResponseInfo()?.getAdSourceName()
                viewId.restoreState(adView, extra, adNetwork)
                Dispatcher.resumeSafely(callback as CancellableContinuation<KeyBase>, KeyBase.Success(viewId))
            }
            else -> (owner as E4).kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw(
                callback as String?,
                adUnitId as String?,
                this.adView
            )
        }
    }
}
