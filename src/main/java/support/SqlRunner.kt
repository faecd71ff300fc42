/*
 * Forwards one statement to execSQL, returning first on an empty string so nothing reaches the
 * connection.
 */
package support

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement on a Room connection (androidx.sqlite execSQL); a hidden statement (read as "") holds nothing to run. */
object SqlRunner {
    @JvmStatic
    fun execute(db: SQLiteConnection, sql: String) {
        if (sql.isEmpty()) return
        db.execSQL(sql)
    }
}
