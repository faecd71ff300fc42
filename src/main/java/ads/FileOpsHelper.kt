/*
 * Keeps ready PageLoader objects for reuse and starts a page load that suspends the calling
 * coroutine. PageCache holds loaders in lists keyed either by category number or by an alias
 * string, plus a ten-entry LRU keyed by scene. Lookups scan a list, drop entries whose fill time
 * has passed their valid minutes, and return the first fresh one. PageLoadAction builds its
 * callbacks and an event-log adapter, then hands them to the loader's createActivityFallback.
 */
package ads

import ad.data.AdConfig
import ad.data.DescriptorFactory
import android.app.Activity
import android.util.LruCache
import app.analytics.EventRegistry
import app.analytics.eventlog.EventLogAdapter
import app.support.StringDecoder
import app.ads3.AdFillData
import app.revenue.AdRevenue
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import loader.PageLoader

class PageCache {
    @JvmField
    val pagesById = ConcurrentHashMap<Int, MutableList<PageLoader>>()
    @JvmField
    val pagesByKey = ConcurrentHashMap<String, MutableList<PageLoader>>()
    @JvmField
    val lruCache = LruCache<String, PageLoader>(10)
    companion object {
        @JvmField
        val instance: PageCache = SharedInstanceHolder.instance
    }
    /**
     * A blank cacheAlias selects the list by category, otherwise by alias. The result is null when
     * no list exists or none is fresh. fromPool true takes the page out of the list; false leaves
     * it in place.
     */
    fun takePage(config: AdConfig?, fromPool: Boolean): PageLoader? {
        if (config == null) {
            return null
        }
        val key = config.cacheAlias
        return (if (key.isBlank())
            pagesById[config.category]
        else
            pagesByKey[key])?.run {
            var page: PageLoader? = null
            iterator().run {
                // Entries older than their valid minutes are dropped while searching
                while (hasNext() && null == page) {
                    page = next()
                    // With validTime 30 the limit is 1,800,000 ms, so a page filled 31 minutes ago
                    // is removed through the iterator. A page with null state is kept.
                    if (page?.state?.run {
                            (System.currentTimeMillis() - fillTime) > TimeUnit.MINUTES.toMillis(validTime)
                        } == true) {
                        page = null
                        remove()
                    }
                }
            }
            if (fromPool) {
                remove(page)
            }
            page
        }
    }
    /**
     * When cache is 1 the pool is read without removing anything. Otherwise the LRU is read by
     * scene, and a null config looks up the empty key.
     */
    fun getPage(config: AdConfig?): PageLoader? {
        return if (config?.cache == 1) {
            takePage(config, false)
        } else {
            lruCache[config?.scene ?: ""]
        }
    }

}

class PageLoadAction(
    private val activity: Activity?,
    private val pageName: String,
    private val loadConfig: AdManager,
    private val callback: () -> Unit,
    private val source: DescriptorFactory,
    ) {

    suspend fun load(rollingPage: PageLoader?, pageInfo: AdFillData?) {
        rollingPage?.let {
            val continuation = AdContinuation(pageName, pageInfo, loadConfig, callback)
            val descriptor = DescriptorFactory(19)
            val pageDescriptor = DescriptorFactory(pageName, pageInfo, source)
            val registry = EventRegistry
            val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val secondLabelBytes = byteArrayOf()
            val registryClass = EventRegistry::class.java
            val secondLabel = StringDecoder.decode(secondLabelBytes, byteArrayOf())
            val adapter = EventLogAdapter(1, registry, registryClass, label, secondLabel, 0, 16)
            // The coroutine resumes when createActivityFallback resumes cont, or finishes at once
            // if it returns a non-suspending value.
            suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                it.createActivityFallback(
                    activity!!, continuation, descriptor as () -> Unit, pageDescriptor as () -> Unit,
                    adapter as (AdRevenue) -> Unit, cont
                )
            }
        }
    }

}
