/*
 * Serializable ad record whose defaults let decoding succeed when any field is missing.
 */
package ad.data

import kotlinx.serialization.Serializable

@Serializable
data class AdData(
    val id: String = "",
    val source: String = "",
    val model: String = "",
    val priority: Int = 0
)
