package adtiming

/** Size information of a running download: [totalBytes] is the expected length. */
class AdTimingConfig(@JvmField val totalBytes: Long) {
    /** The total the progress is measured against. */
    fun totalDuration(): Long = totalBytes
}
