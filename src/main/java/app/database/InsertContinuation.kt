/*
 * Writes a batch of trash rows on one SQLite connection: kind 1 upserts them, and any other kind
 * passes them to handleMultiple.
 */
package app.database

import androidx.sqlite.SQLiteConnection
import app.trash.TrashFile

/** The trash DAO's write bodies, run on a database connection: kind 1 upserts [items], kind 0 deletes them. */
class InsertContinuation(
    @JvmField val sessionHolder: SessionHolder,
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        // The cast is unchecked, so a non-TrashFile item fails only when its row is used.
        val rows = items as List<TrashFile>
        if (kind == 1) {
            sessionHolder.channel.upsert(connection, rows)
        } else {
            sessionHolder.dao.handleMultiple(connection, rows)
        }
    }
}
