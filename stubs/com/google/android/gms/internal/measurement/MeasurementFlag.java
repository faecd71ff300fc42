// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

/** A remote flag of the measurement SDK; here it holds its off value. */
public final class MeasurementFlag {
    private final Object value;

    public MeasurementFlag(Object value) { this.value = value; }

    /** The flag's value. */
    public Object uFzsG1VTf64UeGmaJNN3YidFXMlgb8E() { return value; }
}
