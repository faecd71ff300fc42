/*
 * Binds statement arguments; implementers supply bindString and the Long bindLong, which the Int
 * overload widens into.
 */
package sql

/** A prepared statement's argument binder (1-based indexes). */
interface RowCursor {
    fun bindString(index: Int, value: String)

    fun bindLong(index: Int, value: Long)

    fun bindLong(index: Int, value: Int) = bindLong(index, value.toLong())
}
