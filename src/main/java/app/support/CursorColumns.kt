/*
 * Exposes Room's column lookup as a static method; the import alias stops the call resolving to
 * this same-named member.
 */
package app.support

import androidx.room.util.getColumnIndexOrThrow as columnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** Room's column lookup on a prepared statement, under the name the DAO queries call it by. */
object CursorColumns {
    @JvmStatic
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int = columnIndexOrThrow(statement, name)
}
