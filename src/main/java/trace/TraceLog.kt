/*
 * debug does nothing; warning logs at warn level under the tag "TraceLog".
 */
package trace

import android.util.Log

/** Debug tracing. */
object TraceLog {
    @JvmStatic
    fun debug() {}

    @JvmStatic
    fun warning(message: String) {
        Log.w("TraceLog", message)
    }
}
