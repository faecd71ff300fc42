/*
 * Immutable pair of long bounds, stored as given with no ordering check.
 */
package app.model.data;

public final class Interval {
    public final long start;
    public final long end;

    public Interval(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
