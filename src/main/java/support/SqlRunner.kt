package support

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs one SQL statement on a Room connection (androidx.sqlite execSQL). */
object SqlRunner {
    @JvmStatic
    fun execute(db: SQLiteConnection, sql: String) {
        db.execSQL(sql)
    }
}
