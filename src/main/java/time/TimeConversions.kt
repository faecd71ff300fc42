/*
 * UNSET is Long.MIN_VALUE + 1; other values scale by 1000, dividing toward zero, so 1999 us gives
 * 1 ms and -1999 us gives -1 ms.
 */
package time

/** Millisecond/microsecond conversions; the unset time (-9223372036854775807) and the end of time stay as they are. */
object TimeConversions {
    private const val UNSET = -9223372036854775807L

    @JvmStatic
    fun msToUs(ms: Long): Long = if (ms == UNSET || ms == Long.MIN_VALUE) ms else ms * 1000

    @JvmStatic
    fun usToMs(us: Long): Long = if (us == UNSET || us == Long.MIN_VALUE) us else us / 1000
}
