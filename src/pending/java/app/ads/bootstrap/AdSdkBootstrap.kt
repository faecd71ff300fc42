package app.ads.bootstrap

import ad.data.DescriptorFactory
import ads.AdManager
import ads.ItemList
import ads.PageLoader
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
import cache.CacheRecord
import com.google.android.gms.ads.MobileAds
import config.AdContext
import java.util.UUID
import iaxoce44QRrA9ShlA94X7T7M1GZvwqCJPGRTy86L7tfkp.EventLogger
import result.AppState
import result.ClearCacheContinuation
import app.revenue.AdRevenueRegistry
import runtime.RuntimePrimitives
import settings.AdUnitSettings
import source.ExternalSource
import supplier.ResultSupplier
import units.AdUnitSettingsHolder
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
        val runtimePrimitives = RuntimePrimitives
        runtimePrimitives.flagProvider = Uploader::provideFlag
        runtimePrimitives.flagListener = EventLogger::onFlag
        runtimePrimitives.frequencyProvider = EventLogger::provideFrequency
        runtimePrimitives.persistenceProvider = Uploader::persist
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
        AdUnitSettingsHolder.settings = runtimeContext.widgetPreferences as AdUnitSettings
        AdManager.instance.sharedLock = SharedLock(0)
        val placements = runtimeContext.veryHighQualityPlacements as ArrayList<CacheRecord>
        ItemList.placements = placements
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
     * - clears and hides the container for [ClearCacheContinuation] and [AppState] results,
     * - hands the result to [AdManager.showAd].
     */
    @JvmStatic
    suspend fun loadAdIntoGroup(adContainer: ViewGroup, placement: String, layout: Int) {
        val dispatcher = AdManager.instance
        val value = AdManager.instance.requestAd(adContainer, placement)
        if (value is ClearCacheContinuation || value is AppState) {
            adContainer.removeAllViews()
            adContainer.visibility = View.GONE
        }
        AdManager.instance.showAd(placement, value, ViewAnimationCoroutine(adContainer, layout, placement, dispatcher, null))
    }

    /**
     * Requests an ad for [placement] in [activity] and hands the result to [AdManager.showAd].
     *
     * @param activity activity the ad is requested and shown for.
     * @param placement ad unit key for this placement.
     */
    @JvmStatic
    suspend fun loadAdForActivity(activity: Activity, placement: String, uiSlot: ResultSupplier = DescriptorFactory(12)) {
        var entry = AdManager.instance
        AdManager.instance.showAd(placement, AdManager.instance.requestAd(activity, placement), PageLoader(activity, placement, entry, uiSlot, DescriptorFactory(12), null))
    }
}
