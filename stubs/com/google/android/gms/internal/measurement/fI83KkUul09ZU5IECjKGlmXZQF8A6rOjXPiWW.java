// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class fI83KkUul09ZU5IECjKGlmXZQF8A6rOjXPiWW {
    public static final MeasurementFlag Dz0zEpdnhhXaF2BQ682Wtw8eLQ = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag fP1SCRtQHroQm3EhG1WUFsC68 = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag pfF814omYoT4N3iV9L86O9c = new MeasurementFlag(Boolean.FALSE);
}
