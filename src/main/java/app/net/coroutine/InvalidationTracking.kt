/*
 * Tracks table changes through a log table and temporary triggers. scanCall adds the table's log
 * row and its triggers, and scanAction drops the triggers. Both index tableNames by tableId, so an
 * id outside the array throws ArrayIndexOutOfBoundsException.
 */
package app.net.coroutine

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Room's trigger-based invalidation tracking (internal in Room): routeScan applies one op per table.

/** The connection the triggers are created on. */
typealias ActionDispatcher = SQLiteConnection

/** What to do with a table's triggers: nothing, start tracking, stop tracking. */
enum class InvalidationOp { NO_OP, ADD, REMOVE }

/** The tracked tables (by id = index) and the trigger SQL that records their changes. */
open class ConstraintBinding(val tableNames: Array<String>) {
    /** The connection the triggers were created on, once the tracking is started (read by database.SetSource.load). */
    @JvmField
    var connection: ActionDispatcher? = null

    companion object {
        private val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")
        const val UPDATE_TABLE_NAME = "room_table_modification_log"

        private fun triggerName(table: String, trigger: String) = "`room_table_modification_trigger_${table}_$trigger`"

        /** Starts tracking table [tableId]: its log row and one trigger per change kind. */
        fun scanCall(pool: ConstraintBinding, connection: ActionDispatcher, tableId: Int) {
            // INSERT OR IGNORE keeps an existing row, so starting twice neither duplicates nor
            // resets the flag. For example, tableId 2 inserts VALUES(2, 0).
            connection.execSQL("INSERT OR IGNORE INTO $UPDATE_TABLE_NAME VALUES($tableId, 0)")
            val table = pool.tableNames[tableId]
            for (trigger in TRIGGERS) {
                // IF NOT EXISTS makes a repeated start harmless. Each trigger sets invalidated
                // only where it is still 0, so after the first write later writes match no row
                // until the flag is cleared.
                connection.execSQL(
                    "CREATE TEMP TRIGGER IF NOT EXISTS ${triggerName(table, trigger)} AFTER $trigger ON `$table` BEGIN " +
                        "UPDATE $UPDATE_TABLE_NAME SET invalidated = 1 WHERE table_id = $tableId AND invalidated = 0; END"
                )
            }
        }

        /** Stops tracking table [tableId]: drops its triggers. */
        fun scanAction(pool: ConstraintBinding, connection: ActionDispatcher, tableId: Int) {
            val table = pool.tableNames[tableId]
            for (trigger in TRIGGERS) {
                // Leaves the log row in place; only the three triggers are dropped.
                connection.execSQL("DROP TRIGGER IF EXISTS ${triggerName(table, trigger)}")
            }
        }
    }
}
