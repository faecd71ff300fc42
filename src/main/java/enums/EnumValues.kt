/*
 * ordinals(3) returns [1, 2, 3], and a count of zero gives an empty array.
 */
package enums

/** The 1-based ordinals of an enum with [count] values, in declaration order. */
object EnumValues {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }
}
