/*
 * Holds one ad fill record: where the ad was shown, when it was filled, how long it stays valid,
 * caching, source, platform and category.
 */
package app.ads3

/**
 * As a data class, equals, hashCode and copy use all eight properties; source is the only nullable
 * one.
 */
data class AdFillData(
    val scene: String,
    val fillTime: Long,
    val validTime: Long,
    val validTimeUnit: String,
    val cache: Boolean,
    val source: String?,
    val platform: String,
    val category: Int
) {
    override fun toString(): String =
        "AdFillData(scene=$scene, fillTime=$fillTime, validTime=$validTime" + "" +
            "$validTimeUnit, cache=$cache, source=$source, platform=$platform, category=$category)"
}
