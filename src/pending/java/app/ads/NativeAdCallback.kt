package app.ads

import app.async.BlockingCallback
import ad.data.RequestData
import app.results.ContinuationResult
import app.support.Dispatcher
import com.google.android.gms.ads.nativead.NativeAd

public class NativeAdCallback : NativeAd.OnNativeAdLoadedListener {
    @JvmField
    public val listener: NativeAdRenderer
    @JvmField
    public val callback: RequestData
    @JvmField
    public val owner: BlockingCallback<Any?>

    public constructor(listener: NativeAdRenderer, callback: RequestData, owner: BlockingCallback<Any?>) {
        this.listener = listener
        this.callback = callback
        this.owner = owner
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val adNetwork = ad.getResponseInfo()?.getLoadedAdapterResponseInfo()?.getAdSourceName()
        val result = listener
        result.attachAd(ad, callback, adNetwork)
        Dispatcher.resumeSafely(owner, ContinuationResult(result))
    }
}
