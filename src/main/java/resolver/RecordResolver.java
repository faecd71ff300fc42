package resolver;

import collect.BoxFactory;
import records.CacheRecord;

/**
 * Keeps timed records (each with a start time and a duration, in microseconds) and answers what is in
 * force at a playback position and where the next and previous changes lie.
 */
public interface RecordResolver {
    /** Adds [record]; returns whether it is in force at [positionUs] (so what is shown there changed). */
    boolean insert(CacheRecord record, long positionUs);

    /** Drops every record. */
    void clear();

    /** The last change time at or before [positionUs], or the unset time (-9223372036854775807) if none. */
    long floor(long positionUs);

    /** What is in force at [positionUs]. */
    BoxFactory get(long positionUs);

    /** Drops the records that ended before [positionUs]. */
    void removeBefore(long positionUs);

    /** The first change time after [positionUs], or Long.MIN_VALUE if none. */
    long ceiling(long positionUs);
}
