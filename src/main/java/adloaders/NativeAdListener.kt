/*
 * Turns the SDK's native-ad listener events into app actions. AdManager.adapters gives it the same
 * renderer and continuation as its NativeAdCallback, and only a failed load resumes the waiting
 * coroutine here.
 */
package adloaders

import app.ads.NativeAdRenderer
import app.support.Dispatcher
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import dalmeVo.KeyBase
import kotlinx.coroutines.CancellableContinuation

/**
 * Load listener of a native ad: a failed load resumes the waiting load with the SDK's error;
 * clicks and impressions of the shown ad run the renderer's callbacks.
 */
class NativeAdListener(
    private val renderer: NativeAdRenderer,
    private val continuation: CancellableContinuation<KeyBase>,
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // The SDK's code and message become a KeyBase.Error, which adapters treats as a failed
        // source before it tries the next one.
        Dispatcher.resumeSafely(continuation, KeyBase.Error(adError.code, adError.message))
    }

    override fun onAdClicked() {
        super.onAdClicked()
        renderer.onClick.invoke()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        renderer.onImpression.invoke()
    }
}
