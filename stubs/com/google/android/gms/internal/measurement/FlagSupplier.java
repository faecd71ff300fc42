// Stand-in for an internal class of the measurement SDK behind Firebase Analytics (not served here):
// its remote flags, each reading its off value (false, 0, empty).
package com.google.android.gms.internal.measurement;

/** Supplies the flag set of one feature; the field holds it. */
public final class FlagSupplier {
    public static final class Box {
        public Object yWvV13TXvkybPlIJ7t;

        public Box(Object value) { this.yWvV13TXvkybPlIJ7t = value; }
    }

    public final Box yWvV13TXvkybPlIJ7t;

    public FlagSupplier(Object flags) { this.yWvV13TXvkybPlIJ7t = new Box(flags); }

    public Object get() { return yWvV13TXvkybPlIJ7t.yWvV13TXvkybPlIJ7t; }
}
