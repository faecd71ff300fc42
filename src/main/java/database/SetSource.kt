/*
 * Reads the invalidation flags that Room-style table tracking keeps in its update table, then
 * resets them.
 */
package database

import app.net.coroutine.ConstraintBinding

/** The tracked tables (Room's invalidation tracking); SetSource.load reads the invalidated ones. */
typealias SetSource = ConstraintBinding

/** The ids of the tables marked invalidated since the last read (then cleared), read on the tracking's connection. */
suspend fun ConstraintBinding.Companion.load(pool: ConstraintBinding): Set<Int> {
    // Without a tracking connection nothing can have been marked, so the set comes back empty.
    val connection = pool.connection ?: return emptySet()
    val ids = LinkedHashSet<Int>()
    connection.prepare("SELECT table_id FROM ${ConstraintBinding.UPDATE_TABLE_NAME} WHERE invalidated = 1").use { statement ->
        while (statement.step()) ids.add(statement.getLong(0).toInt())
    }
    // The reset runs only when rows were found, so a read with nothing marked issues no write; if
    // ids {3, 5} are returned, a second call with no new changes returns an empty set.
    if (ids.isNotEmpty()) {
        connection.prepare("UPDATE ${ConstraintBinding.UPDATE_TABLE_NAME} SET invalidated = 0 WHERE invalidated = 1").use { it.step() }
    }
    return ids
}
