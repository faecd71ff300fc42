// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** Message handler that logs analytics events sent by an ad. */
public class gbb9H5O6fBxcjwY4TBe4ZJk5ZVjjVI65Z_2 {
    public final android.content.Context context;
    public final int kind;
    public final Object params;

    public gbb9H5O6fBxcjwY4TBe4ZJk5ZVjjVI65Z_2(android.content.Context context, int kind, Object params) {
        this.context = context;
        this.kind = kind;
        this.params = params;
    }
}
