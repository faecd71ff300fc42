// Stand-in for a class the app's bundled SDK code shipped under an obfuscated name (not served here), with
// only what app/billing/task/DispatchRunnable uses: the holder of the player analytics collector.
package com.google.android.gms.internal.ads;

public class yn {
    public Object ELkbvXPqHGD4jJkPY6fI;

    public yn(Object collector) {
        this.ELkbvXPqHGD4jJkPY6fI = collector;
    }
}
