/*
 * Declares a database handle's open and in-transaction checks, and a holder of one handle.
 */
package roomdb

/** An open database's state. */
interface DatabaseRef {
    fun isOpen(): Boolean

    fun inTransaction(): Boolean
}

/** Holds the [database] a check looks at. */
class DatabaseState(@JvmField val database: DatabaseRef)
