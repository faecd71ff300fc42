// Stand-in for the Google Mobile Ads SDK (play-services-ads), which is not served here: ResponseInfo. Contacts nothing.
package com.google.android.gms.ads;

/** Response of a blank stand-in ad: the loaded adapter is the stand-in itself. */
public class ResponseInfo {
    private final AdapterResponseInfo loaded;

    public ResponseInfo(AdapterResponseInfo loaded) { this.loaded = loaded; }

    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return loaded; }

    /**
     * Always null here; the SDK gives the served response's id.
     */
    public String getResponseId() { return null; }

    public String getMediationAdapterClassName() { return loaded != null ? loaded.getAdapterClassName() : null; }

    static ResponseInfo blank() { return new ResponseInfo(new AdapterResponseInfo("stub", "stub")); }
}
