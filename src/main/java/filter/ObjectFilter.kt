/*
 * A single predicate method; value may be null or any type.
 */
package filter

/** A predicate over any value. */
interface ObjectFilter {
    fun test(value: Any?): Boolean
}
