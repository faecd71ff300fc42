// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: AdapterResponseInfo. Contacts nothing.
package com.google.android.gms.ads;

public class AdapterResponseInfo {
    private final String adapterClassName;
    private final String adSourceName;

    public AdapterResponseInfo(String adapterClassName, String adSourceName) {
        this.adapterClassName = adapterClassName;
        this.adSourceName = adSourceName;
    }

    public String getAdapterClassName() { return adapterClassName; }

    public String getAdSourceName() { return adSourceName; }
}
