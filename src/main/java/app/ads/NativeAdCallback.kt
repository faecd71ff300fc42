/*
 * Completes a suspended native ad load when AdMob delivers the ad. It reads the loaded adapter's
 * ad source name, which is null when unavailable, and stores the ad, the request data and that
 * name in the NativeAdRenderer through restoreState. It then resumes the continuation with a
 * Success wrapping that renderer.
 */
package app.ads

import kotlinx.coroutines.CancellableContinuation
import ad.data.RequestData
import dalmeVo.KeyBase
import app.support.Dispatcher
import com.google.android.gms.ads.nativead.NativeAd

public class NativeAdCallback : NativeAd.OnNativeAdLoadedListener {
    @JvmField
    public val listener: NativeAdRenderer
    @JvmField
    public val callback: RequestData
    @JvmField
    public val owner: CancellableContinuation<KeyBase>

    public constructor(listener: NativeAdRenderer, callback: RequestData, owner: CancellableContinuation<KeyBase>) {
        this.listener = listener
        this.callback = callback
        this.owner = owner
    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val adNetwork = ad.getResponseInfo()?.getLoadedAdapterResponseInfo()?.getAdSourceName()
        val result = listener
        result.restoreState(ad, callback, adNetwork)
        Dispatcher.resumeSafely(owner, KeyBase.Success(result))
    }
}
