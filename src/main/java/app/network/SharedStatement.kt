/*
 * Room builds the reusable statement from createQuery. Kind 2 keeps a work_spec_id placeholder
 * that the caller must bind, and every other kind clears the whole table.
 */
package app.network

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** Shared statements of the WorkProgress table: kind 2 deletes one work's row, kind 3 all rows. */
class SharedStatement(database: RoomDatabase, @JvmField val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        2 -> "DELETE from WorkProgress where work_spec_id=?"
        else -> "DELETE FROM WorkProgress"
    }
}
