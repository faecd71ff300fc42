package app.support

import android.content.Context
import android.content.SharedPreferences

/** The stored ad settings, opened once at start-up. */
object AdSettingsProvider {
    /**
     * Reads see a write made on another thread, and only load sets the value.
     */
    @Volatile
    var prefs: SharedPreferences? = null
        private set

    @JvmStatic
    fun load(context: Context) {
        // The store is opened only when none is held yet, using the application context.
        if (prefs == null) prefs = context.applicationContext.getSharedPreferences("ad_settings", Context.MODE_PRIVATE)
    }
}
