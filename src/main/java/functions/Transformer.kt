/*
 * Maps one value of any type, possibly null, to a non-null result.
 */
package functions

/** A one-argument function under the name apply. */
interface Transformer {
    fun apply(t: Any?): Any
}
