/*
 * Writes an error message and its throwable to Android's log under the tag "Logs".
 */
package diagnostics

import android.util.Log

/** Error logging. */
object Logs {
    @JvmStatic
    fun error(message: String, error: Throwable?) {
        Log.e("Logs", message, error)
    }
}
