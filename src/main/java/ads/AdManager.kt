/*
 * Decides whether a scene's ad may be shown, fills the ad cache, and hands a cached ad to the page
 * that shows it. A page calls checkRequest with its activity or view group; checkRequest checks
 * the config from eventProvider, the time since the last show and the channel rule, then takes a
 * loaded ad from the cache. showAd passes a successful result's loader to the page's block, and
 * AdContinuation calls recordCall when the ad shows. preload and adapters fill the cache by trying
 * the scene's sources in priority order until one loads.
 */
package ads

import loader.PageLoader
import ad.data.AdConfig
import ad.data.AdData
import ad.data.RequestData
import app.ads3.AdFillData as AdHolder
import app.ads.AppOpenAdCallback
import app.ads.AppOpenAdShow
import app.ads.AdEventListener as BannerAdListener
import app.ads.BannerAdLoad
import app.ads.InterstitialAdShow
import app.ads.InterstitialLoadCallback
import app.ads.NativeAdCallback
import app.ads.NativeAdRenderer
import adloaders.NativeAdListener
import app.ads.RewardedAdLoader
import app.ads.RewardedAdShow
import dalmeVo.KeyBase
import entries.ConfigEntry
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.ViewGroup
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import app.storage.PrefsStore as Preference
import app.revenue.AdRevenue
import app.revenue.AnalyticsEvent
import app.support.StringDecoder
import androidx.core.os.bundleOf

/**
 * The instance side holds the request listener and the loading loop; the companion holds the
 * host-set hooks and the show-side checks.
 */
class AdManager {
    
    /**
     * Told each source's name before adapters loads it; when null, nobody is told.
     */
    var listener : LocaleListUtil? = null
    
    companion object {
        @JvmField
        val lock = Any()

        @JvmField
        val instance: AdManager = SharedHelpers.helper

        /** Ad configuration of a scene, supplied by the host at start-up. */
        @JvmField
        var eventProvider: (String) -> AdConfig? = { null }

        /** Receives the analytics events of the ad flow. */
        @JvmField
        var onAddListener: (AnalyticsEvent) -> Unit = {}

        /** Receives the revenue of each paid ad event. */
        @JvmField
        var onRemoveListener: (AdRevenue) -> Unit = {}

        /** Remote list of values a channel-1 scene must match. */
        @JvmField
        var whitelist: () -> List<*>? = { null }
        
        /** 记录场景的最后展示时间 */
        @JvmStatic
        fun recordCall(controller: AdManager, scene: String) {
            // The delegate stores into a preference whose key puts scene into a decoded format.
            // checkRequest builds the same key from the config's scene, so this write is what its
            // interval check reads.
            var lastShowTime: Long by Preference(
                1, 0L, String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), scene)
            )
            lastShowTime = System.currentTimeMillis()
        }
        
        /** 判断能否展示并取出广告 */
        @JvmStatic
        fun checkRequest(callback: KeyEvent.Callback, scene: String): KeyBase {
            // =1.参数判断
            val result: KeyBase.Error? = when (callback) {
                is ViewGroup -> null
                // Activity and View both implement KeyEvent.Callback. Only a ViewGroup or an
                // Activity passes; any other caller gets error -2024 before the config is read.
                !is Activity -> KeyBase.Error(-2024, "Params is not supported:$callback")
                else -> null
            }
            if(result != null) return result
            
            // =2.频控判断
            val item = eventProvider(scene)
            var msgA: KeyBase.Message? = when {
                item == null -> KeyBase.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                item.switch == 0 -> KeyBase.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else -> {
                    // Defaults to 0L for a scene never shown, so elapsed is then the whole current
                    // epoch time.
                    val lastShowTime: Long by Preference(
                        1, 0L, String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), item.scene)
                    )
                    // Example: showInterval 30 gives 30000 ms. A show 12 s ago gives elapsed
                    // 12000, which blocks; a show 31 s ago passes.
                    val intervalMillis = TimeUnit.SECONDS.toMillis(item.showInterval)
                    val elapsed = System.currentTimeMillis() - lastShowTime
                    if (elapsed < intervalMillis) {
                        KeyBase.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else null
                }
            }
            // Reached only with a config whose interval is over, because a null config already set
            // a message, so canShow always gets a non-null config here.
            if (msgA == null) {
                val text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                msgA = if (canShow(item)) null else KeyBase.Message(text)
            }
            if (msgA != null) return msgA

            // =3.缓存判断
            val loader: PageLoader? = if (item != null && item.cache == 1) {
                // Configs with cache 1 take from the shared page cache. All others read the LRU
                // cache by scene, where adapters puts the loaders of cache-0 configs.
                PageCache.instance.takePage(item, true)
            } else {
                PageCache.instance.lruCache.get(item?.scene ?: "")
            }
            // A loader without data counts as no ad. A usable one is returned with config set to
            // the config just checked.
            if (loader != null && loader.data != null) {
                loader.config = item
                return KeyBase.Success(loader)
            }
            return KeyBase.Error(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        /** source 为 0 直接允许；为 1 时需在远程下发的列表中命中本地保存的值 */
        @JvmStatic
        fun canShow(w: AdConfig?): Boolean {
            var codeSwitch = false
            if (w != null && w.channel == 1) {
                // A null list, as the default provider gives, keeps channel-1 scenes blocked.
                val choiceItem = whitelist.invoke()
                if (choiceItem != null) {
                    // Read from the local preference store under a decoded key; contains compares
                    // it with each list element by equals.
                    val savedValue: String by Preference(1, "", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (choiceItem.contains(savedValue)) {
                        codeSwitch = true
                    }
                }
            }
            // Parsed as (w != null && w.channel == 0) || codeSwitch. Channel 0 passes, channel 1
            // passes only on a list hit, and a null config or any other channel fails.
            val msgC = w != null && w.channel == 0 || codeSwitch
            return msgC
        }
        
        /** 渲染展示广告 */
        @JvmStatic
        suspend fun showAd(scene: String, result: KeyBase, lambda: suspend (PageLoader?, AdHolder?) -> Unit) {
            // Only a Success reaches lambda; an Error or Message is logged with the scene and the
            // block is never called.
            when (result) {
                is KeyBase.Error -> {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        "Show failed: $scene,${result.code},${result.message}"
                    )
                }

                is KeyBase.Message -> {
                    Log.d(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        "Show failed: $scene,${result.message}"
                    )
                }

                is KeyBase.Success -> {
                    // A value that is not a PageLoader gives lambda two nulls; otherwise lambda
                    // gets the loader and its state.
                    val loader = result.value as? PageLoader
                    lambda(loader, loader?.state)
                }
            }
        }

        /** 预加载场景的广告：未缓存时按配置加载并写入缓存 */
        @JvmStatic
        suspend fun preload(scene: String, context: Context) {
            val config = eventProvider(scene) ?: return
            // A switched-off scene, or one that already has a cached page, makes no request; the
            // result of adapters is dropped.
            if (config.switch == 0 || PageCache.instance.getPage(config) != null) return
            instance.adapters(context, config)
        }
    }
    
    val scope = CoroutineScope(Dispatchers.IO)
    val requestMap = LinkedHashMap<String, LinkedList<Any>?>()
    var sharedLock: SharedLock? = null
    
    /** 依次加载广告，成功后写入缓存 */
    suspend fun adapters(context: Context, w: AdConfig): KeyBase {
        val requests = w.data
            ?: return KeyBase.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Only the outcome of the last source tried is kept; it stays null when that source's
        // platform is missing.
        var adapted: KeyBase? = null
        
        // 按优先级加载，前面失败了后面补上，不成功则报错
        for (item in requests.sortedBy { it.priority }) {
            listener?.onAdRequest(item.source)
            
            // Joins the scene's settings with this source's unit. category picks the format below,
            // and detail is what each SDK call gets as the ad unit id.
            val data = RequestData(
                w.scene,
                w.validTime,
                w.category,
                item.id,
                item.model,
                item.source,
                w.collapsible
            )
            
            // A source is loaded only if ItemList holds a ConfigEntry with its name; otherwise
            // adapted is null and the loop moves on.
            val platform = (ItemList.INSTANCE.items as List<ConfigEntry>?)?.firstOrNull { it.name == item.source }
            adapted = if (platform != null) {
                // 1 is app open, 2 native, 3 interstitial, 4 rewarded and 5 banner; any other
                // category gives error -2024 without a request.
                when (data.category) {
                    1 -> {
                        val holder = AppOpenAdShow()
                        // Each branch suspends until its SDK callback resumes the continuation
                        // with a KeyBase, so the loop waits for one source at a time.
                        suspendCancellableCoroutine<KeyBase> { continuation ->
                            AppOpenAd.load(
                                context, data.detail, AdRequest.Builder().build(),
                                AppOpenAdCallback(continuation, holder, data)
                            )
                        }
                    }

                    2 -> {
                        val holder = NativeAdRenderer().apply {
                            onImpression = {}
                            onClick = {}
                        }
                        suspendCancellableCoroutine<KeyBase> { continuation ->
                            val loader: AdLoader? = AdLoader.Builder(context, data.detail)
                                .forNativeAd(NativeAdCallback(holder, data, continuation))
                                .withAdListener(NativeAdListener(holder, continuation))
                                .build()
                            loader?.loadAd(AdRequest.Builder().build())
                        }
                    }

                    3 -> {
                        val holder = InterstitialAdShow()
                        suspendCancellableCoroutine<KeyBase> { continuation ->
                            InterstitialAd.load(
                                context, data.detail, AdRequest.Builder().build(),
                                InterstitialLoadCallback(continuation, holder, data)
                            )
                        }
                    }

                    4 -> {
                        val holder = RewardedAdShow()
                        suspendCancellableCoroutine<KeyBase> { continuation ->
                            RewardedAd.load(
                                context, data.detail, AdRequest.Builder().build(),
                                RewardedAdLoader(continuation, holder, data)
                            )
                        }
                    }

                    5 -> {
                        val holder = BannerAdLoad().apply {
                            onImpression = {}
                            onClick = {}
                        }
                        suspendCancellableCoroutine<KeyBase> { continuation ->
                            val builder = AdRequest.Builder()
                            // Collapsible banners (collapsible 1) send one decoded key and value
                            // as AdMob network extras; other banners send a plain request.
                            if (data.collapsible == 1) {
                                builder.addNetworkExtrasBundle(
                                    AdMobAdapter::class.java,
                                    bundleOf(
                                        Pair(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )
                                    )
                                )
                            }
                            val view = AdView(context)
                            val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                            // Width in dp: 1080 px at density 2.75 gives 392.7, truncated to 392.
                            // The anchored adaptive size is computed for that width in the current
                            // orientation.
                            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                                context,
                                (displayMetrics.widthPixels / displayMetrics.density).toInt()
                            )
                            view.setAdSize(adSize)
                            view.setAdUnitId(data.detail)
                            view.setAdListener(BannerAdListener(continuation, holder, view, data))
                            view.loadAd(builder.build())
                        }
                    }

                    else -> KeyBase.Error(-2024, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            } else null
            
            if (adapted is KeyBase.Success) break
            if (adapted is KeyBase.Error) {
                // 加载失败，继续尝试下一个
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val failedScene = w.scene
                val failedUnit = item.id
            }
        }
        
        // An empty list, every source failing, or the last one skipped all end here with a
        // message, and nothing is cached.
        if (adapted !is KeyBase.Success) {
            return KeyBase.Message(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        
        val data1 = adapted.value as PageLoader
        // cache 0 keeps one loader per scene in the LRU cache, where checkRequest looks for
        // configs whose cache is not 1.
        if (w.cache == 0) {
            PageCache.instance.lruCache.put(w.scene, data1)
            return adapted
        }
        
        // 加载成功后按分组或类型缓存
        val typeCache = PageCache.instance.pagesById
        val groupCache = PageCache.instance.pagesByKey
        val group = w.cacheAlias
        val adType = w.category
        // A non-blank cacheAlias groups loaders under the alias; a blank one groups them under the
        // category. With a blank alias and category 3 the loader goes into pagesById[3].
        val byType = group.isBlank()
        var cached: MutableList<PageLoader>? = if (!byType) groupCache[group] else typeCache[adType]
        // The first loader of a key gets a new list, which is stored back below; later ones are
        // appended, so a key's loaders queue in load order.
        if (cached == null) {
            cached = ArrayList()
        }
        cached.add(data1)
        if (!byType) {
            groupCache[group] = cached
            return adapted
        }
        typeCache[adType] = cached
        return adapted
    }
}
