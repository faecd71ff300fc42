/*
 * Shows the app-open ad held in the inherited data field and suspends the calling coroutine until
 * the outcome is reported. A cancellable continuation wraps the caller's continuation. The ad gets
 * a paid-event forwarder built from eventLogAdapter and a FullScreenCallback holding that
 * continuation, and only then is shown on the given activity.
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

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdShow extends PageLoader {
    @Override
    public Object createActivityFallback(Activity activity, Function0 adContinuation, Function0 descriptorFactory, Function0 descriptorFactory2, Function1 eventLogAdapter, Continuation viewAnimationCoroutine) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(viewAnimationCoroutine), 1);
        // The continuation must be made cancellable before it is handed to any listener, so
        // cancelling the caller reaches it while the ad is on screen.
        callback.initCancellability();
        AppOpenAd appOpenAd = (AppOpenAd) this.data;
        if (appOpenAd == null) {
            // With no ad loaded, the caller gets an error with code -2024 at once; every check
            // below then skips, so getResult returns this error without suspending.
            callback.resumeWith(new KeyBase.Error(-2024, StringDecoder.decode(new byte[0], new byte[0])));
        }
        if (appOpenAd != null) {
            appOpenAd.setOnPaidEventListener(new PaidEventForwarder(eventLogAdapter, this));
        }
        AppOpenAd appOpenAd2 = (AppOpenAd) this.data;
        if (appOpenAd2 != null) {
            appOpenAd2.setFullScreenContentCallback(new FullScreenCallback(adContinuation, descriptorFactory, callback));
        }
        AppOpenAd appOpenAd3 = (AppOpenAd) this.data;
        if (appOpenAd3 != null) {
            appOpenAd3.show(activity);
        }
        // Returns the error already delivered, or suspends until FullScreenCallback or
        // cancellation resumes the continuation.
        return callback.getResult();
    }
}
