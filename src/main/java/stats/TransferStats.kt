/*
 * Two plain counters that start at zero, with no synchronisation between writers.
 */
package stats

/** Bytes moved in and out by one dispatch. */
class TransferStats {
    @JvmField var bytesIn = 0L
    @JvmField var bytesOut = 0L
}
