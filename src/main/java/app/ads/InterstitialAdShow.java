/*
 * Shows the interstitial ad held in the inherited data field and suspends the calling coroutine
 * until its outcome is delivered. The continuation is made cancellable, and the ad gets a
 * paid-event forwarder from eventLogAdapter. It also gets a FullScreenCallback built from the
 * continuation, descriptorFactory, adContinuation and 0, and is then shown on the activity.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import loader.PageLoader;
import dalmeVo.KeyBase;
import app.support.StringDecoder;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, Function0 adContinuation, Function0 descriptorFactory, Function0 descriptorFactory2, Function1 eventLogAdapter, Continuation viewAnimationCoroutine) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(viewAnimationCoroutine), 1);
        callback.initCancellability();
        InterstitialAd interstitialAd = (InterstitialAd) this.data;
        if (interstitialAd == null) {
            // With no ad loaded, the caller gets an error coded -2024 immediately; the later null
            // checks all skip, so nothing is shown.
            callback.resumeWith(new KeyBase.Error(-2024, StringDecoder.decode(new byte[0], new byte[0])));
        }
        if (interstitialAd != null) {
            interstitialAd.setOnPaidEventListener(new PaidEventForwarder(eventLogAdapter, this));
        }
        InterstitialAd interstitialAd2 = (InterstitialAd) this.data;
        if (interstitialAd2 != null) {
            // Attached before show so events from the display reach the callback; the last
            // argument is 0 here and 1 in the rewarded variant.
            interstitialAd2.setFullScreenContentCallback(new FullScreenCallback(callback, descriptorFactory, adContinuation, 0));
        }
        InterstitialAd interstitialAd3 = (InterstitialAd) this.data;
        if (interstitialAd3 != null) {
            interstitialAd3.show(activity);
        }
        // Returns the error already delivered, or suspends until FullScreenCallback or
        // cancellation resumes the continuation.
        return callback.getResult();
    }
}
