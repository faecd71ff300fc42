/*
 * Immutable timed value whose end time is computed once, in the constructor.
 */
package records;

import collect.BoxFactory;

/**
 * A timed record: [value] is in force from [timeUs] for [durationUs] microseconds; a duration (and so an
 * end time) of -9223372036854775807 means unset, the record lasting until the next one.
 */
public final class CacheRecord {
    public static final long UNSET = -9223372036854775807L;

    public final BoxFactory value;
    public final long timeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CacheRecord(BoxFactory value, long timeUs, long durationUs) {
        this.value = value;
        this.timeUs = timeUs;
        this.durationUs = durationUs;
        // Either input being UNSET makes the end UNSET; otherwise end = start + duration, so
        // timeUs 1000 and durationUs 500 give 1500.
        this.endTimeUs = timeUs == UNSET || durationUs == UNSET ? UNSET : timeUs + durationUs;
    }
}
