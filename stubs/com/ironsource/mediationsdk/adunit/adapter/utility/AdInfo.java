// Stand-in for the IronSource mediation SDK, which is not served here. Contacts nothing.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adUnit;

    public AdInfo(String adUnit) { this.adUnit = adUnit; }

    public String getAdUnit() { return adUnit; }
}
