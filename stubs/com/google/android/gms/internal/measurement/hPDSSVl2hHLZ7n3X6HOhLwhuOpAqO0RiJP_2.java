// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class hPDSSVl2hHLZ7n3X6HOhLwhuOpAqO0RiJP_2 {
    public static final MeasurementFlag Dz0zEpdnhhXaF2BQ682Wtw8eLQ = new MeasurementFlag(Boolean.FALSE);
}
