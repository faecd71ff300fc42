/*
 * Holds one query's SQL and per-index argument slots; every array has capacity + 1 entries so
 * indexes 1..capacity map directly, e.g. capacity 2 gives arrays of 3 with slot 0 unused.
 */
package sql

/**
 * A query with its arguments held by type (Room's RoomSQLiteQuery): [bindingTypes] tells per one-based index
 * which array holds the value (1 long, 2 double, 3 string, 4 blob, 5 null).
 */
class BoundQuery(@JvmField var sql: String, capacity: Int) {
    @JvmField
    val bindingTypes = IntArray(capacity + 1)

    @JvmField
    val longBindings = LongArray(capacity + 1)

    @JvmField
    val doubleBindings = DoubleArray(capacity + 1)

    @JvmField
    val stringBindings = arrayOfNulls<String>(capacity + 1)

    @JvmField
    val blobBindings = arrayOfNulls<ByteArray>(capacity + 1)
}
