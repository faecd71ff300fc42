/*
 * Reads and writes one typed value under one key in the shared fallbackPrefs, and can be used as a
 * delegated property. Reads pick the type from defaultValue, while writes use the value's runtime
 * type. Mode 0 wraps both in runBlocking on the calling thread. Doubles round-trip as raw long
 * bits. The companion also holds a separate prefs instance, which only its string helpers use.
 */
package app.storage

import android.content.SharedPreferences
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.runBlocking

class PrefsStore(
    val mode: Int,
    val defaultValue: Any?,
    val key: String,
) {
    // Mode 0 goes through a coroutine; any other mode uses fallbackPrefs directly.
    fun setValue(value: Any?, property: KProperty<*>) {
        when (mode) {
            0 -> {
                runBlocking { write(value) }
            }
            else -> write(value)
        }
    }

    /** Writes [value] under [key], for callers that hold no delegated property. */
    fun put(value: Any?) = setValue(value, ::key)

    /**
     * The cast is unchecked, so a type mismatch surfaces only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T = getValue(property) as T

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) = setValue(value, property)

    fun getValue(property: KProperty<*>): Any? {
        return when (mode) {
            0 -> runBlocking(EmptyCoroutineContext) {
                read()
            }
            else -> read()
        }
    }

    private fun write(value: Any?) {
        // If fallbackPrefs is not set, the write is dropped without notice.
        val prefs = fallbackPrefs ?: return
        val editor = prefs.edit() ?: return
        // Null or any other type matches no branch, so nothing is written, yet apply still runs.
        when (value) {
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            // Doubles are kept as their raw long bits.
            is Double -> editor.putLong(key, java.lang.Double.doubleToRawLongBits(value))
        }
        editor.apply()
    }

    private fun read(): Any? {
        // Without fallbackPrefs, every read returns defaultValue.
        val prefs = fallbackPrefs ?: return defaultValue
        // The branch follows defaultValue's type, so a null default never reads storage, and a
        // stored value of a different type makes the typed getter throw ClassCastException.
        val result = when (defaultValue) {
            is String -> prefs.getString(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Int -> prefs.getInt(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Double -> java.lang.Double.longBitsToDouble(
                prefs.getLong(key, java.lang.Double.doubleToRawLongBits(defaultValue))
            )
            else -> defaultValue
        }
        return result ?: defaultValue
    }


    companion object {
        /**
         * Must be assigned before getString or putString, since reading an unassigned lateinit
         * throws.
         */
        lateinit var prefs: android.content.SharedPreferences
        var fallbackPrefs: android.content.SharedPreferences? = null

        fun getString(self: PrefsStore, key: String, def: String): String =
            prefs.getString(key, def) ?: def

        fun putString(self: PrefsStore, key: String, value: String) {
            val editor = prefs.edit()
            editor.putString(key, value)?.apply()
            editor.apply()
        }
    }
}
