/*
 * This interface fixes only the call that adds a listener; implementers keep and call them.
 */
package listener

import analytics.MeasurementListener

/** Accepts listeners of measurement events. */
interface MeasurementListenerProvider {
    fun addMeasurementListener(listener: MeasurementListener)
}
