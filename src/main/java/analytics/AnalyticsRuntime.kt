/*
 * Holds the measurement context and logger, and provides a null check and an error-level log
 * channel.
 */
package analytics

import android.content.Context
import android.util.Log

// Bridge for the merged app/tasks/ActionHandler.kt: the measurement runtime: its context and logger.
open class AnalyticsRuntime(@JvmField val context: Context, @JvmField val logger: RuntimeLogger) {
    companion object {
        @JvmStatic
        fun checkInitialized(logger: Any?) {
            // checkNotNull throws IllegalStateException with "Component not created" when logger
            // is null.
            checkNotNull(logger) { "Component not created" }
        }
    }
}

/** The runtime's log, by level. */
class RuntimeLogger(tag: String = "FA") {
    /**
     * Error-level channel under the given tag, which is "FA" unless another tag is passed.
     */
    @JvmField
    val errors = LogChannel(tag, Log.ERROR)
}

/** One level of the runtime's log. */
class LogChannel(private val tag: String, private val priority: Int) {
    fun log(message: String) {
        Log.println(priority, tag, message)
    }

    fun logValue(value: Any?, message: String) {
        // Example: logValue(3, "count") prints "count: 3" at this channel's priority.
        Log.println(priority, tag, "$message: $value")
    }
}
