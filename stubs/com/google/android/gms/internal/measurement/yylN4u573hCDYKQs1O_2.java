// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class yylN4u573hCDYKQs1O_2 {
    public static final FlagSupplier r4zUf3u9TDA8Y53jtkWJA31 = new FlagSupplier(new TcIabnDpJchGf7I6tWEvap1GfiHjHlNzMMftaForku28guodR_2());
}
