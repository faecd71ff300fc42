/*
 * Logs a named event with an optional Bundle of parameters.
 */
package app.analytics

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the logger of in-app message events.
interface EventLogger {
    fun logEvent(name: String, params: android.os.Bundle?)
}
