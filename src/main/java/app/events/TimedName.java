package app.events;

/**
 * Immutable record tying a name to an origin entity plus a timestamp.
 */
public final class TimedName {
    /** Origin parcelable entity. */
    public final safeparcel.AbstractParcelable origin;
    /** Name of the item. */
    public final String name;
    /** Caller-provided timestamp. */
    public final long timestampMillis;

    /**
     * @param origin          entity the name belongs to
     * @param name            descriptive name
     * @param timestampMillis caller-provided timestamp
     */
    public TimedName(safeparcel.AbstractParcelable origin, String name, long timestampMillis) {
        // No argument is validated, so origin and name may be null. The timestamp is stored as
        // given, without any unit conversion.
        this.origin = origin;
        this.name = name;
        this.timestampMillis = timestampMillis;
    }
}
