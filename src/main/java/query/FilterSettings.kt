/*
 * Binding calls for a compiled statement, one per SQLite value type, plus bindNull for SQL NULL.
 */
package query

/** A compiled SQLite statement arguments are bound to (SupportSQLiteProgram; indexes are one-based). */
interface FilterSettings {
    fun bindLong(index: Int, value: Long)
    fun bindDouble(index: Int, value: Double)
    fun bindString(index: Int, value: String)
    /** Binds [value] at [index] (value first, as the decompiled callers pass it). */
    fun bindBlob(value: ByteArray, index: Int)
    fun bindNull(index: Int)
}
