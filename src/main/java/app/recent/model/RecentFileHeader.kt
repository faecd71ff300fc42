/*
 * Holds a timestamp, and two instances are equal only when both are exactly RecentFileHeader and
 * share the same time.
 */
package app.recent.model

class RecentFileHeader(
    val time: Long
) {

    override fun equals(other: Any?): Boolean {
        return this === other || (other?.javaClass == RecentFileHeader::class.java && time == (other as RecentFileHeader).time)
    }

    override fun hashCode(): Int {
        // Folds the 64-bit time into 32 bits; 0x100000001 gives 0.
        return (time xor (time ushr 32)).toInt()
    }

    override fun toString(): String {
        return "RecentFileHeader(time=$time, selected=false, count=0)"
    }
}
