// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: NativeAd. Contacts nothing.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

/** A blank native ad: empty texts, a transparent icon. */
public class NativeAd {
    private final ResponseInfo responseInfo;
    private OnPaidEventListener onPaidEventListener;

    public NativeAd(ResponseInfo responseInfo) { this.responseInfo = responseInfo; }

    public String getHeadline() { return ""; }

    public String getBody() { return ""; }

    public String getCallToAction() { return ""; }

    public Image getIcon() { return new Image(new ColorDrawable(0)); }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * Only stored here and never called, unlike the SDK, which reports each paid impression to it.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void destroy() {}

    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) { this.drawable = drawable; }

        public Drawable getDrawable() { return drawable; }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
