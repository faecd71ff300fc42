/*
 * Writes each added value straight to the writer as JSON text, with no separators between values.
 * The encoder maps and the fallback are held but add never reads them; close only flushes, leaving
 * the writer open.
 */
package app.json

import java.io.Writer
import org.json.JSONObject

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the encoders of a JSON encoder.
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallback: Any?,
    @JvmField val skipNulls: Boolean
)

/** Writes values as JSON to a writer. */
class JsonWriterContext(
    @JvmField val writer: Writer,
    @JvmField val objectEncoders: Map<Class<*>, Any?>,
    @JvmField val valueEncoders: Map<Class<*>, Any?>,
    @JvmField val fallback: Any?,
    @JvmField val skipNulls: Boolean
) {
    fun add(value: Any?): JsonWriterContext {
        // A null is written as the literal null unless skipNulls is set, in which case nothing is
        // written.
        if (value != null || !skipNulls) {
            val wrapped = JSONObject.wrap(value)
            // Strings are quoted and escaped by JSONObject.quote; other wrapped values print
            // through toString, and a null from wrap prints as null.
            writer.write(if (wrapped is String) JSONObject.quote(wrapped) else wrapped?.toString() ?: "null")
        }
        return this
    }

    fun close() {
        writer.flush()
    }
}
