// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class d1wO2IKmEhrHMWAv5vb1aH94E47vR0c6w9cEZbIAhXkoaW_2 {
    public static final MeasurementFlag d6PnHgGvcGTmJcKKS9QmNpxqmxcFroSQ4XGkCrW = new MeasurementFlag(Long.valueOf(0L));
}
