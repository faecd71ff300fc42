// Stand-in for the IronSource ads SDK, which is not served here. Contacts nothing.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAd {
}
