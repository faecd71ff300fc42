/*
 * Shows the rewarded ad held in the inherited data field and suspends the calling coroutine until
 * its outcome is delivered. The ad gets a paid-event forwarder from eventLogAdapter and a
 * FullScreenCallback built with the continuation, descriptorFactory, adContinuation and 1. It is
 * shown with an ActionHandler as reward listener.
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
import app.tasks.ActionHandler;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class RewardedAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, Function0 adContinuation, Function0 descriptorFactory, Function0 descriptorFactory2, Function1 eventLogAdapter, Continuation viewAnimationCoroutine) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(viewAnimationCoroutine), 1);
        callback.initCancellability();
        RewardedAd rewardedAd = (RewardedAd) this.data;
        if (rewardedAd == null) {
            // No ad loaded: resume at once with an error coded -2024; every later null check then
            // skips and the ad is never shown.
            callback.resumeWith(new KeyBase.Error(-2024, StringDecoder.decode(new byte[0], new byte[0])));
        }
        if (rewardedAd != null) {
            rewardedAd.setOnPaidEventListener(new PaidEventForwarder(eventLogAdapter, this));
        }
        RewardedAd rewardedAd2 = (RewardedAd) this.data;
        if (rewardedAd2 != null) {
            // Set before show so no display event is missed; the trailing 1 is where this call
            // differs from the interstitial one.
            rewardedAd2.setFullScreenContentCallback(new FullScreenCallback(callback, descriptorFactory, adContinuation, 1));
        }
        RewardedAd rewardedAd3 = (RewardedAd) this.data;
        if (rewardedAd3 != null) {
            // The two-argument show takes a reward listener; an ActionHandler built with 18 and
            // descriptorFactory2 fills that role.
            rewardedAd3.show(activity, new ActionHandler(18, descriptorFactory2));
        }
        // Returns the error already delivered, or suspends until FullScreenCallback or
        // cancellation resumes the continuation.
        return callback.getResult();
    }
}
