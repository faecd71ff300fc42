// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

public final class ZxyDG0Xkd8UgaD_2 {
    public static final MeasurementFlag BkcpHiwFqla3XLe1SlNrTRCCYMfJ63kIWH9o7vWPtvHsOaxoS = new MeasurementFlag("");
    public static final MeasurementFlag Dz0zEpdnhhXaF2BQ682Wtw8eLQ = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag ELkbvXPqHGD4jJkPY6fI = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag ICPdgfuuVhxxOTOkxRzUNBrIe0RrbtOR30nf3TXridXxPR = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag PIZlJC2JvNBeiGDFkFd0pOAYxWA0 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag RVTaMfOS40YNR = new MeasurementFlag("");
    public static final MeasurementFlag Uj3NHjMM01EimEDaNiWg69q = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag VAlDqeqlKz9row1PMWTtZvXIKIhwzqJ = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7 = new MeasurementFlag("");
    public static final MeasurementFlag YSztUOuwC9CXKM7TZFni4wjvD = new MeasurementFlag("");
    public static final MeasurementFlag YmUPv2nwwvF0O6uMj43t = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag fP1SCRtQHroQm3EhG1WUFsC68 = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag hIIoxZol0LW4GshYuxIj2CehqKA8K23xJs1OFZkIgXEMeLQ1I = new MeasurementFlag("");
    public static final MeasurementFlag iQNI4VgoOOcQzMUJw3MJ = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag lxSXgKZY148j45 = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag qFPkp3j8KLq6Dnto = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag uR3LdD1HICifKHulEXHb3ptlDMRmr = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag welreTix = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag xmOabgaZEjax9X3mqXh7F = new MeasurementFlag(Long.valueOf(0L));
    public static final MeasurementFlag yWvV13TXvkybPlIJ7t = new MeasurementFlag(Long.valueOf(0L));
}
