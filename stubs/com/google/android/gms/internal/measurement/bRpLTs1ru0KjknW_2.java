// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class bRpLTs1ru0KjknW_2 {
    public static final FlagSupplier r4zUf3u9TDA8Y53jtkWJA31 = new FlagSupplier(new Object());
}
