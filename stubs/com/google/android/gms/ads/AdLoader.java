// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: AdLoader. Contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

/** Loads a blank native ad at once and hands it to the OnNativeAdLoadedListener. */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) { this.builder = builder; }

    /**
     * Hands a blank ad back synchronously and never calls the AdListener, unlike the SDK, which
     * loads over the network and answers later.
     */
    public void loadAd(AdRequest request) {
        FullScreenAd.report("load NativeAd " + builder.adUnitId);
        if (builder.nativeListener != null) {
            builder.nativeListener.onNativeAdLoaded(new NativeAd(ResponseInfo.blank()));
        }
    }

    public boolean isLoading() { return false; }

    public static class Builder {
        final Context context;
        final String adUnitId;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() { return new AdLoader(this); }
    }
}
