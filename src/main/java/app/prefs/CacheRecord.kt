/*
 * Holds three private string properties, each supplied by a PrefsStore delegate built with
 * identical first two arguments and a key decoded by StringDecoder when the instance is created.
 */
package app.prefs

import android.content.Context
import app.storage.PrefsStore
import app.storage.PreferenceStore
import app.support.StringDecoder

/**
 * Every instance builds its own PreferenceStore from the passed context during construction.
 */
class CacheRecord(context: Context) {
    private val store = PreferenceStore(context)

    // Values backed by preference entries whose keys are decoded at runtime
    private val primaryEntry: String by PrefsStore(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val secondaryEntry: String by PrefsStore(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    private val tertiaryEntry: String by PrefsStore(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
