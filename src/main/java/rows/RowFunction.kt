/*
 * Declares a single untyped mapping from one value to another.
 */
package rows

/** Maps one row (or value) to another. */
interface RowFunction {
    fun apply(arg: Any?): Any?
}
