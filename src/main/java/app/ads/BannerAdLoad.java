/*
 * Places the banner view held in the inherited data field into a caller-supplied container and
 * resumes the waiting coroutine at once. The banner gets a paid-event forwarder built from
 * eventLogAdapter. It is then moved out of any earlier parent and replaces every child of the
 * container, and the two given callbacks are kept in public fields.
 */
package app.ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;
import loader.PageLoader;
import dalmeVo.KeyBase;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

import app.support.StringDecoder;
import dalmeVo.PlaceholderKey;

public final class BannerAdLoad extends PageLoader {
    /**
     * Set from the descriptorFactory argument on each successful placement; null until the first
     * one.
     */
    public Function0 onClick;
    /**
     * Set from the holder argument on each successful placement; null until the first one.
     */
    public Function0 onImpression;

    @Override
    public Object createFallback(ViewGroup parent, int childIndex, Function0 holder, Function0 descriptorFactory, Function1 eventLogAdapter, Continuation viewAnimationCoroutine) {
        CancellableContinuationImpl callback = new CancellableContinuationImpl(IntrinsicsKt.intercepted(viewAnimationCoroutine), 1);
        callback.initCancellability();
        AdView adView = (AdView) this.data;
        if (adView == null) {
            // No banner loaded: resume at once with an error coded -2024 and leave the container
            // untouched.
            callback.resumeWith(new KeyBase.Error(-2024, StringDecoder.decode(new byte[0], new byte[0])));
        } else {
            if (adView != null) {
                adView.setOnPaidEventListener(new PaidEventForwarder(eventLogAdapter, this));
            }
            // Detach the banner from any previous parent before attaching it here.
            AdView adView2 = (AdView) this.data;
            ViewGroup oldParent = null;
            ViewParent parent2 = adView2 != null ? adView2.getParent() : null;
            if (parent2 instanceof ViewGroup) {
                oldParent = (ViewGroup) parent2;
            }
            if (oldParent != null) {
                // Android allows a view only one parent, so addView below would throw
                // IllegalStateException if the banner were still attached elsewhere.
                oldParent.removeView((AdView) this.data);
            }
            // The container is cleared first so the banner ends up as its only child.
            parent.removeAllViews();
            parent.addView((AdView) this.data);
            this.onImpression = holder;
            this.onClick = descriptorFactory;
            // Resumes before returning, so getResult yields PlaceholderKey.INSTANCE without
            // suspending the caller.
            callback.resumeWith(PlaceholderKey.INSTANCE);
        }
        return callback.getResult();
    }
}
