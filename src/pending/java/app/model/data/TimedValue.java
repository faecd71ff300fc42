/*
 * Immutable pairing of a long timestamp with an ActionHandler value, both stored as given.
 */
package app.model.data;

public final class TimedValue {
    public final long timestamp;
    public final ActionHandler value;

    public TimedValue(long timestamp, ActionHandler value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
