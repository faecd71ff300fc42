// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): the SDK's own
// reporter of mediated load results. With no SDK behind it, nothing is reported anywhere.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class E4 {
    /** The failure kind the SDK reports for a load error: its code. */
    public static String MXKGPPVmwzTGXjbOsP6VWBcyX2GGMdjqvuZtzbukcFft(LoadAdError error) {
        return String.valueOf(error.getCode());
    }

    public void kGJ9qRRjZ2Ozo(String failType, String adUnitId) {}

    public void kzZB5ylHtTPnIzntuPGqHHfHr3zCaLC3vgwud3qtTRw(String placementId, String adUnitId, Object ad) {}
}
