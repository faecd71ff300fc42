// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** A variant of a keyed MAC's output. */
public final class si {
    public final String name;

    private si(String name) { this.name = name; }

    public static final si pfF814omYoT4N3iV9L86O9c = new si("NO_PREFIX");

    @Override
    public String toString() { return name; }
}
