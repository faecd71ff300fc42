// Stand-in for the IronSource ads SDK, which is not served here. Contacts nothing.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAd {
}
