/*
 * Builds the prefixed WorkManager log tag once, when the object first loads.
 */
package events

import androidx.work.Logger

/** Log tag of the network state watch. */
object EventFlags {
    @JvmField
    val current: String = Logger.tagWithPrefix("NetworkStateTracker")
}
