package app.ads.bootstrap

import ad.data.DescriptorFactory
import ads.AdManager
import ads.ItemList
import ads.PageLoadAction as PageLoader
import ads.SharedLock
import ads.ViewAnimationCoroutine
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ProcessLifecycleOwner
import app.support.AdSettingsProvider
import app.support.StringDecoder
import com.google.android.gms.ads.MobileAds
import config.AdContext
import java.util.UUID
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import dalmeVo.KeyBase
import loader.PageLoader as AdPageLoader
import app.ads3.AdFillData
import app.revenue.AdRevenueRegistry
import app.ads.AdUnitSettings
import source.ExternalSource
import app.ui.finder.ViewFinder
import upload.Uploader

/**
 * Entry points for advertising setup and ad loading.
 */
object AdSdkBootstrap {

    /**
     * Wires the runtime callbacks, fills the stored device identifier when it is blank,
     * hands the configuration to the uploader and the ad components, initializes Mobile Ads
     * once per configured placement and registers [NotifyTask] with the process lifecycle
     * on the main thread.
     */
    @JvmStatic
    fun initialize(
        applicationContext: Context,
        runtimeContext: AdContext,
        callback: () -> Unit
    ) {
        val runtimePrimitives = AdManager
        runtimePrimitives.eventProvider = Uploader::provideFlag
        runtimePrimitives.onAddListener = EventLogger::logEvent
        runtimePrimitives.onRemoveListener = EventLogger::provideFrequency
        runtimePrimitives.whitelist = Uploader::persist
        AdSettingsProvider.load(applicationContext)
        val revenueRegistry = AdRevenueRegistry.instance
        if (revenueRegistry.deviceId.isBlank()) {
            val resolver = applicationContext.getContentResolver()
            // Builds a stable identifier from the build fields and a secure setting value.
            val settingValue = Settings.Secure.getString(resolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val timestamp = Build.BRAND + Build.BOARD + Build.MODEL + settingValue
            val uniqueId = UUID.nameUUIDFromBytes(timestamp.toByteArray(Charsets.UTF_8)).toString()
            revenueRegistry.deviceId = uniqueId
        }
        try {
            val appInfo = applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData.getInt(applicationContext.packageName + ".app_id")
        } catch (ignored: Exception) {
            // The value is read but not kept; failures are ignored.
        }
        try {
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            ).versionName
        } catch (ignored: Exception) {
            // The value is read but not kept; failures are ignored.
        }
        val externalSource = ExternalSource(applicationContext)
        if (externalSource.primary.isBlank() && externalSource.secondary.isBlank() && externalSource.tertiary.isBlank()
        ) {
            externalSource.taskQueue.post { externalSource.refresh() }
        }
        Uploader.upload(applicationContext, runtimeContext, callback)
        ViewFinder.instance.helper = runtimeContext.widgetPreferences as AdUnitSettings
        AdManager.instance.sharedLock = SharedLock(0)
        val placements = runtimeContext.veryHighQualityPlacements as ArrayList<*>
        ItemList.INSTANCE.items = placements
        // Initializes Mobile Ads once for each configured placement.
        for (placement in placements) {
            MobileAds.initialize(applicationContext)
        }
        val lifecycleObserver = NotifyTask()
        // Registers the observer on the main thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        } else {
            val mainLooper = Looper.getMainLooper()
            Handler(mainLooper).post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    /**
     * Loads an ad for [placement] into [adContainer].
     *
     * Behavior:
     * - requests an ad for the container,
     * - clears and hides the container for [KeyBase.Error] and [KeyBase.Message] results,
     * - hands the result to [AdManager.showAd].
     */
    @JvmStatic
    suspend fun loadAdIntoGroup(adContainer: ViewGroup, placement: String, layout: Int) {
        val dispatcher = AdManager.instance
        val value = AdManager.checkRequest(adContainer, placement)
        if (value is KeyBase.Error || value is KeyBase.Message) {
            adContainer.removeAllViews()
            adContainer.visibility = View.GONE
        }
        AdManager.showAd(placement, value, ViewAnimationCoroutine(adContainer, layout, placement, dispatcher, null) as suspend (AdPageLoader?, AdFillData?) -> Unit)
    }

    /**
     * Requests an ad for [placement] in [activity] and hands the result to [AdManager.showAd].
     *
     * @param activity activity the ad is requested and shown for.
     * @param placement ad unit key for this placement.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun loadAdForActivity(activity: Activity, placement: String, uiSlot: () -> Unit = DescriptorFactory(12) as () -> Unit) {
        var entry = AdManager.instance
        AdManager.showAd(placement, AdManager.checkRequest(activity, placement), PageLoader(activity, placement, entry, uiSlot, DescriptorFactory(12))::load)
    }

    /**
     * The Java callers' form: their page-return callback is a function reference returning a value
     * ([BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig]); it runs as the ui slot of the other form.
     */
    @JvmStatic
    suspend fun loadAdForActivity(activity: Activity, placement: String, uiSlot: BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.AdRequestConfig) =
        loadAdForActivity(activity, placement) { uiSlot.invoke(); Unit }
}
