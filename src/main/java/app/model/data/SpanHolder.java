/*
 * Wraps one Span in a final field, which is how PageModel holds its cursor.
 */
package app.model.data;

public final class SpanHolder {
    public final Span span;

    public SpanHolder(Span span) {
        this.span = span;
    }
}
