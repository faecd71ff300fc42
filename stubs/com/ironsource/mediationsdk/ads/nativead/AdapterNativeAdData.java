// Stand-in for the IronSource mediation SDK, which is not served here. Contacts nothing.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
    public String getTitle() { return ""; }
}
