/*
 * Passes an event string straight to TextErrorReporter.reportError, adding nothing to it.
 */
package util

import app.clean.intent.TextErrorReporter

/** Sends a page's "shown" event, as the view models do through TextErrorReporter.reportError. */
object Tracer {
    @JvmStatic
    fun trace(event: String) = TextErrorReporter.reportError(event)
}
