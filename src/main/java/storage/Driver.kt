/*
 * A single-method opener whose connection callers must cast from Any.
 */
package storage

/** Opens a database connection by file name (":memory:" for an in-memory one). */
fun interface Driver {
    fun open(fileName: String): Any
}
