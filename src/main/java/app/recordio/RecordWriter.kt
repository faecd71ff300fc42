/*
 * Writes a text file in the options' charset, overwriting any earlier content, and closes it even
 * when a write fails.
 */
package app.recordio

import app.records.RecordOptions
import java.io.File

/** Writes text records: the [query] as a header line, then one line per item. */
object RecordWriter {
    @JvmStatic
    fun write(file: File, query: String?, items: List<*>?, options: RecordOptions) {
        file.bufferedWriter(options.charset).use { out ->
            out.write(query.orEmpty().replace('\n', ' '))
            out.newLine()
            // Null items write the header only, and a null element is written as "null".
            items?.forEach { item ->
                out.write(item.toString().replace('\n', ' '))
                out.newLine()
            }
        }
    }
}
