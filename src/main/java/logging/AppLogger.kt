/*
 * Hands out WorkManager's Logger, fetched from Logger.get on every call.
 */
package logging

import androidx.work.Logger

/** WorkManager's logger under its decompiled name. */
object AppLogger {
    @JvmStatic
    fun get(): Logger = Logger.get()
}
