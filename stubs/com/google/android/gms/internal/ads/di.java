// Stand-in for an internal class of the Google Mobile Ads SDK (not served here): a time-stamped
// counter entry (the time it started and how often it was hit since).
package com.google.android.gms.internal.ads;

public class di {
    public Long xmOabgaZEjax9X3mqXh7F;
    public Object uFzsG1VTf64UeGmaJNN3YidFXMlgb8E;
    public int yWvV13TXvkybPlIJ7t;

    public di(Long startedAt, Object extra) {
        this.xmOabgaZEjax9X3mqXh7F = startedAt;
        this.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = extra;
    }
    /** Records the entry's new state (the SDK is absent: nothing to record). */
    public void eIWET1y69cyqfQcOQOYMEBg() {}
}
