/*
 * Describes one ad configuration as a serializable data class; every property has a default except
 * data, which callers must always supply and which may be null.
 */
package ad.data

import app.support.StringDecoder
import kotlinx.serialization.Serializable

/**
 * Properties missing from decoded input take the defaults declared here.
 */
@Serializable
data class AdConfig(
    /**
     * 对应的广告场景ID
     */
    val scene: String = "",
    /**
     * 广告类型
     */
    val category: Int = 3,

    /**
     * 是否缓存广告
     */
    val cache: Int = 0,

    val switch: Int = 1,
    /**
     * 广告有效时间
     */
    val validTime: Long = 30,
    val channel: Int = 0,
    /**
     * 是否支持收缩布局
     */
    val collapsible: Int = 0,
    /**
     * 请求方式
     */
    val request: Int = 1,
    val data: List<AdData>?,

    val cacheAlias: String = "",
    val background: String = "",
    val area: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),

    /**
     * 展示广告间隔时间
     */
    val showInterval: Long = 0L,
)
