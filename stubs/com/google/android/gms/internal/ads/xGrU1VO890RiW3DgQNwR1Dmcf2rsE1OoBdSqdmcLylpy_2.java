// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** A cache entry; the field is the time it stops being fresh. */
public class xGrU1VO890RiW3DgQNwR1Dmcf2rsE1OoBdSqdmcLylpy_2 {
    public long pfF814omYoT4N3iV9L86O9c;
}
