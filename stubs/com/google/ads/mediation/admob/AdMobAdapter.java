// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: AdMobAdapter. Contacts nothing.
package com.google.ads.mediation.admob;

/** Only named as the key of AdRequest network extras. */
public final class AdMobAdapter {
}
