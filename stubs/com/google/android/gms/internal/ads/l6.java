// Stand-in for an internal interface of the Google Mobile Ads SDK (not served here): the SDK's ad
// session/render listener the app's bundled SDK pieces report to. With no SDK, nothing implements it.
package com.google.android.gms.internal.ads;

public interface l6 {
    /** Reports a session event (close mode, click). */
    void X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(Object event);

    /** Reports why an ad asset failed to render. */
    void Dz0zEpdnhhXaF2BQ682Wtw8eLQ(Object reason);
}
