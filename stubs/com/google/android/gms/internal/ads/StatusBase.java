// Stand-in for an internal class of the Google Mobile Ads SDK (not served here), with only what the
// app's bundled SDK pieces use. It contacts nothing.
package com.google.android.gms.internal.ads;

public class StatusBase {
    public static class Named {
        public final String label;
        public final int code;

        public Named(String label, int code) {
            this.label = label;
            this.code = code;
        }

        @Override
        public String toString() { return label; }
    }
}
