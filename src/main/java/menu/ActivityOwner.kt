/*
 * Query contract: getKey supplies the SQL, and writeEntries binds its arguments into a
 * FilterSettings.
 */
package menu

import query.FilterSettings

/** A query that binds its own arguments (SupportSQLiteQuery): [writeEntries] binds them, [getKey] is its SQL. */
interface ActivityOwner {
    fun writeEntries(program: FilterSettings)
    fun getKey(): String?
}
