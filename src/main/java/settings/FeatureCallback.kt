/*
 * Caches fetched settings JSON by application id and reads the restricted-names array out of it;
 * JsonSets can turn that array into a string set. fetch only reads the cache, so it returns null
 * until store has run for that id.
 */
package settings

import org.json.JSONArray
import org.json.JSONObject

/** Told whether a feature is enabled. */
interface FeatureCallback {
    fun updateEnabled(cleanupSuccess: Boolean)
}

/** The app's fetched settings: [value] is the list of restricted names (null when absent). */
class AppViewModel(@JvmField val value: JSONArray?)

/** Set helpers for JSON arrays. */
object JsonSets {
    /** The strings of [array] as a set (null for a null array). */
    @JvmStatic
    fun fromArray(array: JSONArray?): HashSet<String>? {
        if (array == null) return null
        val set = HashSet<String>()
        for (i in 0 until array.length()) {
            // getString turns non-string entries into their string form, and duplicates collapse
            // into one set entry.
            set.add(array.getString(i))
        }
        return set
    }
}

/** The app settings cache: settings are fetched (stored) per application id. */
object RadioSettingsBinding {
    private val cache = HashMap<String, JSONObject>()

    /** Stores the settings [json] fetched for [applicationId]. */
    @JvmStatic
    fun store(applicationId: String, json: JSONObject) {
        synchronized(cache) { cache[applicationId] = json }
    }

    /** The stored settings of [applicationId] (nothing is fetched over the network here; [forceRequery] has no effect). */
    @JvmStatic
    fun fetch(applicationId: String?, forceRequery: Boolean): AppViewModel? {
        // A null id, or an id with nothing stored, gives null.
        val json = synchronized(cache) { cache[applicationId ?: return null] } ?: return null
        // optJSONArray gives null when the key is missing or holds no array, so value may be null.
        return AppViewModel(json.optJSONArray("restrictive_data_filter_params"))
    }
}
