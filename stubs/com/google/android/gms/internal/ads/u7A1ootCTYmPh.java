// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK code (app/network/ItemViewHolder) uses. Ad features read as switched off.
package com.google.android.gms.internal.ads;

/** The ad component whose providers the request wiring reads. */
public class u7A1ootCTYmPh {
    public Object yNppHM9Q3bSh6tz7C5trG4jqX16F;
    public Object X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7;
    public Object d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW;
    public Object TTW3DgJfYP5;
}
