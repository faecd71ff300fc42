/*
 * Runnable that passes its stored native ad and ad info to one of two static LevelPlayNativeAd
 * methods, chosen by the kind given at construction.
 */
package nativead;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {
    public final AdInfo adInfo;
    public final int kind;

    public final LevelPlayNativeAd nativeAd;

    public NativeAdTask(LevelPlayNativeAd nativeAd, AdInfo adInfo, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
        this.adInfo = adInfo;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first method; every other value, negative ones included, falls to the
        // second.
        switch (kind) {
            case 0:
                LevelPlayNativeAd.fP1SCRtQHroQm3EhG1WUFsC68(this.nativeAd, this.adInfo);
                return;
            default:
                LevelPlayNativeAd.pfF814omYoT4N3iV9L86O9c(this.nativeAd, this.adInfo);
                return;
        }
    }
}
