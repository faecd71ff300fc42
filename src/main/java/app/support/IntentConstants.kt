/*
 * Pairs one size unit with its byte count. The companion holds logging helpers: debug builds the
 * tag from a component name and formats the message only when that tag's debug level is enabled.
 */
package app.support

import android.util.Log

/** Size units, each with its size in bytes. */
enum class IntentConstants(@JvmField val bytes: Long) {
    /**
     * 1024 × 1024 = 1,048,576; the L suffixes keep the product a Long.
     */
    SIZE_MB(1024L * 1024L);

    // Log helpers of the transport backend merged into app/tasks/runnable/JunkScanBinding.
    companion object {
        /** The log tag for a component name. */
        @JvmStatic
        fun tag(name: String): String = "TRuntime.$name"

        /** Logs a formatted debug message under the component's tag when that level is enabled. */
        @JvmStatic
        fun debug(name: String, format: String, arg: Any?) {
            val tag = tag(name)
            // The check comes first so String.format is skipped when debug logging is off.
            if (Log.isLoggable(tag, Log.DEBUG)) Log.d(tag, String.format(format, arg))
        }
    }
}
