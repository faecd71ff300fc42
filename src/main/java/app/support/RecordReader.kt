/*
 * Reads a whole text file into lines, then drops the header, filters and limits, in that order.
 * The defaults mask is ignored; null arguments take the defaults instead.
 */
package app.support

import java.io.File
import java.nio.charset.Charset

/** Reads back the items of a record file written by app.recordio.RecordWriter (the lines after the header). */
object RecordReader {
    /**
     * The decompiled default-arguments form: [charset], [header], [limit] and [filter] may be null and
     * [defaults] is the mask of the arguments left at their defaults.
     */
    @JvmStatic
    fun read(file: File, charset: Charset?, header: Boolean?, limit: Int?, filter: ((String) -> Boolean)?, defaults: Int): List<String> {
        val lines = file.readLines(charset ?: Charsets.UTF_8)
        // Only an explicit false keeps the first line; null and true both drop it.
        val items = if (header != false) lines.drop(1) else lines
        val kept = if (filter != null) items.filter(filter) else items
        // The limit applies after filtering, so limit 3 returns the first three matching items; a
        // negative limit makes take throw.
        return if (limit != null) kept.take(limit) else kept
    }
}
