/*
 * Holds an immutable labeled range given by start and end integers.
 */
package app.seek;

public final class TaggedSpan {
    public final int start;
    public final int end;
    public final String label;

    public TaggedSpan(int start, int end, String label) {
        this.start = start;
        this.end = end;
        this.label = label;
    }

    // The last two arguments are ignored.
    public TaggedSpan(String label, int end, int start, int unusedValue, long unusedTimestamp) {
        this.label = label;
        this.end = end;
        this.start = start;
    }
}
