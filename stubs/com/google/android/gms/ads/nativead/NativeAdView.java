// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: NativeAdView. Contacts nothing.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private MediaView mediaView;
    private View callToActionView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) { super(context); }

    public View getIconView() { return iconView; }

    public void setIconView(View view) { this.iconView = view; }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View view) { this.headlineView = view; }

    public MediaView getMediaView() { return mediaView; }

    public void setMediaView(MediaView view) { this.mediaView = view; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View view) { this.callToActionView = view; }

    public void setNativeAd(NativeAd ad) { this.nativeAd = ad; }

    /**
     * Empty in this stub; the SDK's destroy releases the ad view and its resources.
     */
    public void destroy() {}
}
