/*
 * Declares an untyped single-value transform and three priority constants, in this order.
 */
package transport

/** Transforms a payload. */
interface PayloadTransformer {
    fun apply(arg: Any?): Any?
}

/** Delivery priorities of a transport event. */
enum class ComponentFilter {
    DEFAULT,
    VERY_LOW,
    HIGHEST,
}
