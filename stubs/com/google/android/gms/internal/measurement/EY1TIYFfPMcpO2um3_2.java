// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class EY1TIYFfPMcpO2um3_2 {
    public static final MeasurementFlag uFzsG1VTf64UeGmaJNN3YidFXMlgb8E = new MeasurementFlag(Boolean.FALSE);
}
