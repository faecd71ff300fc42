/*
 * Holds one ad revenue amount, its currency and its origin fields as an immutable value.
 */
package app.revenue

data class AdRevenue(
    val platform: String,
    val source: String,
    val format: Int,
    val unit: String,
    val value: Double,
    val currency: String,
) {
    /**
     * The printed label reads AdPaid instead of the class name.
     */
    override fun toString(): String =
        "AdPaid(platform=$platform, source=$source, format=$format, unit=$unit, value=$value, currency=$currency)"
}
