// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: BaseAdView. Contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/** A banner view that stays blank: loadAd reports a load at once through the AdListener. */
public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { this.adSize = adSize; }

    public AdSize getAdSize() { return adSize; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public String getAdUnitId() { return adUnitId; }

    public void setAdListener(AdListener adListener) { this.adListener = adListener; }

    public AdListener getAdListener() { return adListener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * Fires onAdLoaded at once on the calling thread and never fails, whereas the SDK loads over
     * the network and calls back later.
     */
    public void loadAd(AdRequest request) {
        FullScreenAd.report("load AdView " + adUnitId);
        responseInfo = ResponseInfo.blank();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    /**
     * Does nothing here; the SDK's destroy releases the banner.
     */
    public void destroy() {}

    public void pause() {}

    public void resume() {}

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = adSize != null ? Math.round(adSize.getWidth() * density) : 0;
        int h = adSize != null ? Math.round(adSize.getHeight() * density) : 0;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
