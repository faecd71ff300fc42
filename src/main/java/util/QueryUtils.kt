/*
 * Runs a Room query on the given database and hands back its raw Cursor.
 */
package util

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object QueryUtils {
    @JvmStatic
    fun query(db: RoomDatabase, query: SupportSQLiteQuery): Cursor = db.query(query)
}
