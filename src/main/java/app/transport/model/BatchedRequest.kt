/*
 * Models a request batch and a wait-time response, and parses that response from JSON text.
 */
package app.transport.model

import java.io.BufferedReader
import org.json.JSONObject

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a batch of log requests.
class BatchedRequest(@JvmField val requests: List<Any?>)

/** A log response: how long to wait before the next upload. */
class LogResponse(@JvmField val waitMillis: Long)

/** Reads a log response. */
object ResponseParser {
    @JvmStatic
    fun parse(reader: BufferedReader): LogResponse {
        val text = reader.readText()
        // Blank text counts as an empty object and a missing key gives 0, so an empty body means
        // no wait; malformed JSON throws JSONException.
        val json = if (text.isBlank()) JSONObject() else JSONObject(text)
        return LogResponse(json.optLong("nextRequestWaitMillis", 0L))
    }
}
