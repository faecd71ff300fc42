// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

public final class Fm {
    public static final Object fP1SCRtQHroQm3EhG1WUFsC68 = new Object();
    public final java.util.List<?> dependencies;
    public final java.util.List<?> providers;

    public Fm(java.util.List<?> dependencies, java.util.List<?> providers) { this.dependencies = dependencies; this.providers = providers; }
}
