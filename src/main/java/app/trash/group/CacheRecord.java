/*
 * A day header that compares equal only when day, count and checked state all match, so changing
 * any one makes it unequal to the old header.
 */
package app.trash.group;

/** A recycle-bin day header: the day (start of day, ms), how many files were deleted that day, whether all are checked. */
public final class CacheRecord {
    public final long timestamp;
    public final int count;
    public final boolean checked;

    public CacheRecord(long timestamp, int count, boolean checked) {
        this.timestamp = timestamp;
        this.count = count;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CacheRecord)) return false;
        CacheRecord o = (CacheRecord) other;
        return timestamp == o.timestamp && count == o.count && checked == o.checked;
    }

    @Override
    public int hashCode() {
        // Example: timestamp 0, count 2, checked true gives (0 × 31 + 2) × 31 + 1231 = 1293, since
        // Boolean.hashCode(true) is 1231.
        return (Long.hashCode(timestamp) * 31 + count) * 31 + Boolean.hashCode(checked);
    }
}
