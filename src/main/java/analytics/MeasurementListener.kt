/*
 * One callback per event; every argument except the millisecond timestamp may be null.
 */
package analytics

import android.os.Bundle

/** Receives measurement (analytics) events as they are logged. */
interface MeasurementListener {
    fun onEvent(origin: String?, name: String?, params: Bundle?, timestampMillis: Long)
}
