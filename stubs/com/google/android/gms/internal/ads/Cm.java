// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** The ad request task providers by stage. */
public final class Cm {
    public static final Object uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = new Object();
    public final java.util.Map<Object, Object> tasks;

    public Cm(java.util.Map<Object, Object> tasks) { this.tasks = tasks; }
}
