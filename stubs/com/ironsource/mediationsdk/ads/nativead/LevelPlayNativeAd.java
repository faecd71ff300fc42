// Stand-in for the IronSource mediation SDK, which is not served here. Contacts nothing.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/** A native ad that never loads; the two listener hand-offs have no listener to reach. */
public class LevelPlayNativeAd {
    public static void fP1SCRtQHroQm3EhG1WUFsC68(LevelPlayNativeAd nativeAd, AdInfo adInfo) {}

    public static void pfF814omYoT4N3iV9L86O9c(LevelPlayNativeAd nativeAd, AdInfo adInfo) {}
}
