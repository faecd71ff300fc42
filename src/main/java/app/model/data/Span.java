/*
 * Immutable pair of long start and end values, shaped like Interval but a separate type.
 */
package app.model.data;

public final class Span {
    public final long start;
    public final long end;

    public Span(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
