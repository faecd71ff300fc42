/*
 * Holds an event name with a parameter map that may be null.
 */
package app.revenue

data class AnalyticsEvent(
    val name: String,
    val params: Map<String, Any>?,
) {
    override fun toString(): String = "Event(name=$name, params=$params)"
}
