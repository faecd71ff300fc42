/*
 * Room takes the statement text from createQuery and calls bind once per entity. The work id fills
 * the first placeholder, and the progress Data, serialized to bytes, fills the second. INSERT OR
 * REPLACE overwrites any row it conflicts with.
 */
package app.network

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.Data
import androidx.work.impl.model.WorkProgress

/** Insertion adapter of a work database table; kind 4 writes WorkProgress rows. */
class EntityInserter(database: RoomDatabase, @JvmField val kind: Int) : EntityInsertionAdapter<Any?>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
        // An entity that is not a WorkProgress throws ClassCastException here.
        val progress = entity as WorkProgress
        statement.bindString(1, progress.workSpecId)
        statement.bindBlob(2, Data.toByteArrayInternal(progress.progress))
    }
}
