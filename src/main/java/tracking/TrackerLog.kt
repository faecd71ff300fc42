/*
 * The field holds WorkManager's prefixed log tag, not a level.
 */
package tracking

import androidx.work.Logger

/** Log tag of the constraint trackers. */
object TrackerLog {
    @JvmField
    val level: String = Logger.tagWithPrefix("ConstraintTracker")
}
