// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** A hash type of a keyed MAC. */
public final class ri {
    public final String name;

    private ri(String name) { this.name = name; }

    public static final ri uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = new ri("SHA1");
    public static final ri fP1SCRtQHroQm3EhG1WUFsC68 = new ri("SHA224");
    public static final ri d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW = new ri("SHA256");
    public static final ri pfF814omYoT4N3iV9L86O9c = new ri("SHA384");
    public static final ri RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql = new ri("SHA512");

    @Override
    public String toString() { return name; }
}
