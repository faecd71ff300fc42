// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

/** The app-facing app-open ad around the SDK side of a loaded ad. */
public class OkamjpXlWnqb_2 extends AppOpenAd {
    public final LvzrhrdXPZ_2 ad;
    public final String adUnitId;

    public OkamjpXlWnqb_2(LvzrhrdXPZ_2 ad, String adUnitId) {
        this.ad = ad;
        this.adUnitId = adUnitId;
    }
}
