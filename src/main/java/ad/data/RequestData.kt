/*
 * Immutable request parameters with no defaults, so callers must supply all seven fields.
 */
package ad.data

data class RequestData(
    val scene: String,
    val validTime: Long,
    val category: Int,
    val detail: String,
    val model: String,
    val source: String,
    val collapsible: Int
)
