/*
 * A single, eagerly created logger. It writes each message at debug level under the tag "Logger",
 * and getInstance always returns that one object.
 */
package logging

import android.util.Log

/** The app's report logger (writes to the device log only). */
class Logger private constructor() {
    fun log(message: String) {
        Log.d("Logger", message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic
        fun getInstance(): Logger = instance
    }
}
