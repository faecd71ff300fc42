/*
 * Wraps a report's fields and builds a JSON object from them on each call.
 */
package reports

import org.json.JSONObject

/** A crash report: its fields. */
class CrashReport(@JvmField val fields: Map<String, Any?>) {
    fun toJson(): JSONObject = JSONObject(fields)
}
