/*
 * Reads and writes one string preference under a fixed key; reads give null when unset, and writes
 * are saved asynchronously through apply.
 */
package prefs

import android.content.SharedPreferences
import kotlin.reflect.KProperty

// Bridge for the merged app/tasks/ActionHandler.kt: a string kept in preferences under a key.
class StoredProperty(private val prefs: SharedPreferences, private val key: String) {
    fun getValue(property: KProperty<*>?): Any? = prefs.getString(key, null)

    fun setValue(value: String?, property: KProperty<*>?) {
        prefs.edit().putString(key, value).apply()
    }
}
