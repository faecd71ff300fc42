// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class qCfLWXVuh9xDQEFWVjgQFBhDQXjE3tI6tnchpW0h_2 {
    public static final FlagSupplier r4zUf3u9TDA8Y53jtkWJA31 = new FlagSupplier(new Hca3o7h0yTOp83T4c5zSfzTucX());
}
