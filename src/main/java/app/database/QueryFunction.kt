/*
 * Runs one of two jobs chosen by kind. Kinds 0 and 1 treat the argument as an SQLite connection,
 * run the stored text as a statement and map each row to a TrashFile. Any other kind treats the
 * argument as a string and combines it with the stored text.
 */
package app.database

import callback.ActionCallback
import androidx.sqlite.SQLiteConnection as Connection
import app.support.CursorColumns
import app.support.StringDecoder
import app.trash.TrashFile

/**
 * The same instance returns either a list or a string depending on kind, so callers must cast the
 * result to match the kind they built.
 */
class QueryFunction(
    val fallback: String,
    val kind: Int,
) : ActionCallback {
    /**
     * The casts below throw if arg is null or is not the type the kind expects.
     */
    override operator fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                val db = arg as Connection
                // The statement is closed in the finally block. This happens after the list is
                // returned, and also if any lookup or read throws.
                val cursor = db.prepare(fallback)
                try {
                    // All eight indexes are resolved before the loop, so each row is read by
                    // position.
                    val nameIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val pathIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val targetIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val deleteTimeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val sizeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val flagsIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val expiredTimeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val idIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val results = mutableListOf<TrashFile>()
                    // Each step adds one TrashFile. A query with no rows gives an empty list.
                    while (cursor.moveToNext()) {
                        // fileType keeps only the low 32 bits of the stored long, so 4294967297
                        // becomes 1.
                        results.add(
                            TrashFile(
                                name = cursor.getText(nameIdx),
                                path = cursor.getText(pathIdx),
                                target = cursor.getText(targetIdx),
                                deleteTime = cursor.getLong(deleteTimeIdx),
                                size = cursor.getLong(sizeIdx),
                                fileType = cursor.getLong(flagsIdx).toInt(),
                                expiredTime = cursor.getLong(expiredTimeIdx),
                                id = cursor.getLong(idIdx),
                            )
                        )
                    }
                    return results
                } finally {
                    cursor.close()
                }
            }
            // Uses the same statement handling and row mapping as kind 0.
            1 -> {
                val db = arg as Connection
                val cursor = db.prepare(fallback)
                try {
                    val nameIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val pathIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val targetIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val deleteTimeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val sizeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val flagsIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val expiredTimeIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val idIdx = CursorColumns.getColumnIndexOrThrow(cursor, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val results = mutableListOf<TrashFile>()
                    while (cursor.moveToNext()) {
                        results.add(
                            TrashFile(
                                name = cursor.getText(nameIdx),
                                path = cursor.getText(pathIdx),
                                target = cursor.getText(targetIdx),
                                deleteTime = cursor.getLong(deleteTimeIdx),
                                size = cursor.getLong(sizeIdx),
                                fileType = cursor.getLong(flagsIdx).toInt(),
                                expiredTime = cursor.getLong(expiredTimeIdx),
                                id = cursor.getLong(idIdx),
                            )
                        )
                    }
                    return results
                } finally {
                    cursor.close()
                }
            }
            else -> {
                // Every kind other than 0 or 1, including negative ones, takes this string path.
                val id = arg as String
                return if (id.isBlank()) {
                    // A blank id is replaced only when it is shorter than fallback. With fallback
                    // "abc", one space gives "abc", while three or four spaces are returned as
                    // they are.
                    if (id.length < fallback.length) fallback else id
                } else {
                    // A non-blank id is appended unchanged, so "abc" and "7" give "abc7", and any
                    // spaces in the id are kept.
                    fallback + id
                }
            }
        }
    }
}
