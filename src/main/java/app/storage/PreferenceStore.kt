/*
 * Opens the app's preference file once and shares it. A store that PrefsStore already holds is
 * reused; otherwise the file opened here is installed as PrefsStore's store.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.support.StringDecoder

/**
 * The app's preference file, opened for [context]; the PrefsStore-delegated values read it, so it is installed
 * as their store when the application has not done so yet.
 */
class PreferenceStore(context: Context) {
    @JvmField
    val prefs: SharedPreferences = PrefsStore.fallbackPrefs
        ?: context.applicationContext
            .getSharedPreferences(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Context.MODE_PRIVATE)
            .also { PrefsStore.prefs = it }
}
