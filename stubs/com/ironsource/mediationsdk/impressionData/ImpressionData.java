// Stand-in for the IronSource mediation SDK, which is not served here. Contacts nothing.
package com.ironsource.mediationsdk.impressionData;

public class ImpressionData {
    private final String adUnit;
    private final Double revenue;

    public ImpressionData(String adUnit, Double revenue) {
        this.adUnit = adUnit;
        this.revenue = revenue;
    }

    public String getAdUnit() { return adUnit; }

    public Double getRevenue() { return revenue; }
}
