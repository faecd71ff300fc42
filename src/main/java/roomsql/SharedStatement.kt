/*
 * Declares a single-method factory that returns a new statement object on each call.
 */
package roomsql

/** A statement shared between calls; [createNewStatement] compiles a fresh one. */
fun interface SharedStatement {
    fun createNewStatement(): Any
}
