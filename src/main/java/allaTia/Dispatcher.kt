package allaTia

import analytics.EventSink
import android.app.ActivityManager
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import animation.AnimationFactory
import animation.AnimationResult
import api.ApiError
import com.google.android.gms.appset.AppSetIdClient
import audio.AudioRenderer
import audio.DispatchTask
import bundles.BundleHandler
import collections.CollectionHelpers
import com.google.android.gms.internal.ads.pb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import compat.CompatImpl
import config.Scope
import config.Settings
import connection.ExchangeFinder
import connection.RealConnection
import connection.RealRoutePlanner
import connection.RoutePlanner
import coordinator.CoordinatorParams
import diagnostics.Logs
import enums.EnumValues
import errors.Throwables
import factories.InstanceFactory
import graph.ServiceGraph
import graph.TimeSource
import guards.Guard
import inputcontent.ContentInfoApi25
import `j$`.util.DesugarCollections
import `j$`.util.Objects
import `j$`.util.concurrent.ConcurrentHashMap
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Arrays
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream
import loaders.AndroidLoader
import loaders.AssetFetcherFactory
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.UriFetcherFactory
import loaders.UriLoader
import measurement.AnalyticsComponent
import measurement.AnalyticsService
import measurement.Component
import measurement.LogChannel
import measurement.SessionComponent
import model.SharedHolder
import model.WorkId
import options.ExtraOptions
import output.OutputHost
import parts.Part
import plugin.Plugin
import plugin.PluginHandler
import registry.Registry
import sdk.SdkSettings
import selectors.Selector
import app.support.StringDecoder
import toggles.ToggleItem
import toggles.ToggleListener
import tokens.WorkToken
import trace.TraceLog
import viewcompat.FlingTarget
import viewcompat.InsetsCompat
import viewcompat.InsetsListener
import viewcompat.ModernInsetsController
import web.ServerConfig
import web.UriUtils
import wiring.PartSet

/**
 * Multi-purpose adapter: [kind] selects which behaviour applies to the wrapped [target].
 */
open class Dispatcher : InsetsListener, FlingTarget, AssetFetcherFactory, LoaderFactory, UriFetcherFactory, Continuation<Any?, Any?>, BundleHandler, InstanceFactory, Plugin, ExchangeFinder, ToggleListener {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(i: Int, z: Boolean) {
        this.kind = i
    }

    constructor(s: String?, bundle: Bundle?) {
        this.kind = 15
        var bundle = bundle
        if (bundle == null) {
            bundle = Bundle()
        }
        val values = EnumValues.ordinals(2)
        val list = ArrayList<String>(values.size)
        for (i in values) {
            val s1: String
            if (i != 1) {
                if (i != 2) {
                    throw NullPointerException()
                }
                s1 = "join_tournament"
            } else {
                s1 = "context_choose"
            }
            list.add(s1)
        }
        val uri: Uri
        if (list.contains(s)) {
            uri = UriUtils.buildUri(String.format("", *Arrays.copyOf(arrayOf<Any?>(""), 1)),
                bundle,
                "/dialog/" + s)
        } else {
            uri = UriUtils.buildUri(ServerConfig.dialogAuthority(),
                bundle,
                SdkSettings.graphApiVersion() + "/dialog/" + s)
        }
        this.target = uri
    }

    constructor(i: Int, obj: Any?) {
        this.kind = i
        this.target = obj
    }

    constructor(holder: StateHolder) {
        this.kind = 24
        this.target = DesugarCollections.unmodifiableMap(HashMap(holder.data as HashMap<Any?, Any?>))
    }

    constructor(holder: StateHolder, options: ExtraOptions) {
        this.kind = 0
        this.target = holder
    }

    constructor(view: View) {
        this.kind = 14
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ModernInsetsController(14, view)
            controller.view = view
            this.target = controller
        } else {
            this.target = StateHolder(14, view)
        }
    }

    constructor(i: Int) {
        this.kind = i
        when (i) {
            20 -> this.target = ConcurrentHashMap<Any, Any>()
            else -> this.target = LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(uri: Uri, clipDescription: ClipDescription, uri2: Uri) {
        this.kind = 17
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = ContentInfoApi25(uri, clipDescription, uri2)
        } else {
            this.target = CompatImpl(uri, clipDescription, uri2, 14)
        }
    }

    override fun find(): RealConnection {
        val routePlanner = target as RealRoutePlanner
        var firstException: IOException? = null
        while (!routePlanner.call.isCanceled()) {
            try {
                val plan = routePlanner.plan()
                if (!plan.isReady()) {
                    var connectResult = plan.connectTcp()
                    if (connectResult.nextPlan == null && connectResult.throwable == null) {
                        connectResult = plan.connectTlsEtc()
                    }
                    val nextPlan = connectResult.nextPlan
                    val failure = connectResult.throwable
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        routePlanner.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                if (firstException == null) {
                    firstException = e
                } else {
                    Throwables.addSuppressed(firstException, e)
                }
                if (!routePlanner.hasNext(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }

    override fun buildAssetFetcher(assetManager: AssetManager, str: String): com.bumptech.glide.load.data.pfF814omYoT4N3iV9L86O9c_2 {
        return com.bumptech.glide.load.data.ELkbvXPqHGD4jJkPY6fI_2(assetManager, str, 0)
    }

    override fun handleBundle(bundle: Bundle) {
        (target as EventSink).logEvent("", bundle, "")
    }

    override fun attach(registry: Registry, scope: Scope, settings: Settings) {
        pb.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(this, registry, scope, settings)
    }

    override fun install(registry: Registry, settings: Settings) {
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        StringDecoder.decode(ByteArray(0), ByteArray(0))
        this.target = registry.register(Selector(2), PluginHandler(settings, 0))
    }

    override fun onApplyInsets(view: View, insets: InsetsCompat): InsetsCompat {
        val impl = insets.impl
        val coordinatorLayout = target as CoordinatorLayout
        if (!Objects.equals(coordinatorLayout.iQNI4VgoOOcQzMUJw3MJ, insets)) {
            coordinatorLayout.iQNI4VgoOOcQzMUJw3MJ = insets
            val z = insets.topInset() > 0
            coordinatorLayout.v2VzbDmGAeUfP5xjmp8GDNMsrbSA5g4BisvGYpjJndSsL8HJ = z
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.background == null)
            if (!impl.isConsumed()) {
                val childCount = coordinatorLayout.childCount
                for (i in 0 until childCount) {
                    val childAt = coordinatorLayout.getChildAt(i)
                    if (childAt.fitsSystemWindows
                        && (childAt.layoutParams as CoordinatorParams).behavior != null
                        && impl.isConsumed()) {
                        break
                    }
                }
            }
            coordinatorLayout.requestLayout()
        }
        return insets
    }

    override fun startFling(f: Float): Boolean {
        if (f == 0.0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).HvZkNVmi3eag7gs7(f.toInt())
        return true
    }

    override fun getScaledScrollFactor(): Float {
        return (-(target as NestedScrollView).verticalScrollFactorCompat).toFloat()
    }

    override fun stopFling() {
        (target as NestedScrollView).DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW.abortAnimation()
    }

    override fun get(): Any? {
        val parts = this.target as PartSet
        return ServiceGraph(
            parts.source as Part,
            parts.registry as Part,
            parts.store as Part,
            parts.scheduler as Part,
            parts.clock as TimeSource,
            parts.uptimeClock as TimeSource,
            parts.guard as Guard
        )
    }

    override fun buildUriFetcher(uri: Uri): com.bumptech.glide.load.data.pfF814omYoT4N3iV9L86O9c_2 {
        return com.bumptech.glide.load.data.Dz0zEpdnhhXaF2BQ682Wtw8eLQ_2(target as ContentResolver, uri, 0)
    }

    fun reportAudioError(e: Exception) {
        Logs.error("Audio sink error", e)
        val dispatcher = (this.target as AudioRenderer).eventDispatcher
        (dispatcher.handler as Handler?)?.post(DispatchTask(dispatcher, e, 8))
    }

    override fun buildLoader(factory: MultiLoaderFactory): Loader {
        return when (this.kind) {
            6 -> AndroidLoader(target as AssetManager, 0, this)
            7 -> AndroidLoader(
                target as Resources,
                factory.build(Uri::class.java, InputStream::class.java)
            )
            else -> UriLoader(this)
        }
    }

    override fun routePlanner(): RoutePlanner {
        return target as RealRoutePlanner
    }

    fun logAtLevel(level: Int, message: String?, args: List<*>, isService: Boolean, isMonitor: Boolean) {
        val component: Component = target as AnalyticsComponent
        val logger = (component.host as AnalyticsService).logger
        AnalyticsService.checkLogger(logger)
        val channel: LogChannel = when (level - 1) {
            0 -> logger.errorLog
            1 -> when {
                isService -> logger.serviceWarnLog
                !isMonitor -> logger.warnLog
                else -> logger.monitorWarnLog
            }
            3 -> logger.debugLog
            4 -> when {
                isService -> logger.serviceInfoLog
                !isMonitor -> logger.infoLog
                else -> logger.monitorInfoLog
            }
            else -> logger.verboseLog
        }
        when (args.size) {
            1 -> channel.logValue(args[0], message)
            2 -> channel.logPair(message, args[0], args[1])
            3 -> channel.logTriple(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    override fun detach(registry: Registry, z: Boolean, scope: Scope, settings: Settings) {
        pb.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(this, registry, z, scope, settings)
    }

    override fun then(task: Task<Any?>): Any? {
        var result: Task<*> = task
        val holder = this.target as SharedHolder
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is ApiError) {
                val i = exception.status.statusCode
                if (i != 43001 && i != 43002 && i != 43003 && i != 17) {
                    if (i == 43000) {
                        return Tasks.forException<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (i == 15) {
                        return Tasks.forException<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    result = (holder.client as AppSetIdClient).appSetIdInfo
                }
            }
        }
        return result
    }

    fun checkForeground() {
        val session = target as SessionComponent
        session.assertOnWorker()
        val service = session.host as AnalyticsService
        val prefs = service.prefs
        AnalyticsService.checkPrefs(prefs)
        if (prefs.isSessionExpired(System.currentTimeMillis())) {
            val currentPrefs = service.prefs
            AnalyticsService.checkPrefs(currentPrefs)
            currentPrefs.newSessionPending.set(true)
            val processInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == 100) {
                val logger = service.logger
                AnalyticsService.checkLogger(logger)
                logger.debugLog.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun startSession(l: Long) {
        val session = target as SessionComponent
        session.assertOnWorker()
        val service = session.host as AnalyticsService
        if (service.isEnabled()) {
            val prefs = service.prefs
            AnalyticsService.checkPrefs(prefs)
            prefs.lastActivityTime.set(l)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = service.logger
            AnalyticsService.checkLogger(logger)
            logger.debugLog.logValue(elapsedRealtime, "Session started, time")
            val seconds = l / 1000L
            val events = service.events
            AnalyticsService.checkEvents(events)
            events.setUserProperty(l, seconds, "auto", "")
            AnalyticsService.checkPrefs(prefs)
            prefs.sessionId.set(seconds)
            prefs.newSessionPending.set(false)
            val bundle = Bundle()
            bundle.putLong("", seconds)
            AnalyticsService.checkEvents(events)
            events.logEvent(l, bundle, "auto", "")
            val sessionTag = prefs.sessionTag.get()
            if (!TextUtils.isEmpty(sessionTag)) {
                val bundle2 = Bundle()
                bundle2.putString("", sessionTag)
                AnalyticsService.checkEvents(events)
                events.logEvent(l, bundle2, "auto", "")
            }
        }
    }

    fun updateSessionTime(l: Long) {
        val session = target as SessionComponent
        session.assertOnWorker()
        session.assertInitialized()
        val service = session.host as AnalyticsService
        val prefs = service.prefs
        AnalyticsService.checkPrefs(prefs)
        if (prefs.isSessionExpired(l)) {
            AnalyticsService.checkPrefs(prefs)
            prefs.newSessionPending.set(true)
            service.sessionManager().reset()
        }
        AnalyticsService.checkPrefs(prefs)
        prefs.lastActivityTime.set(l)
        if (prefs.newSessionPending.get()) {
            startSession(l)
        }
    }

    fun removeEntry(id: WorkId): WorkToken? {
        return (target as LinkedHashMap<WorkId, WorkToken>).remove(id)
    }

    fun getOrCreateEntry(key: WorkId): WorkToken {
        val map = target as LinkedHashMap<WorkId, WorkToken>
        var v = map[key]
        if (v == null) {
            v = WorkToken(key)
            map[key] = v
        }
        return v
    }

    fun removeWorkSpecEntries(workSpecId: String): List<WorkToken> {
        val map = target as LinkedHashMap<WorkId, WorkToken>
        val linkedHashMap = LinkedHashMap<WorkId, WorkToken>()
        for (mutableEntry in map.entries) {
            if (mutableEntry.key.workSpecId == workSpecId) {
                linkedHashMap[mutableEntry.key] = mutableEntry.value
            }
        }
        for (key in linkedHashMap.keys) {
            map.remove(key)
        }
        return CollectionHelpers.toList(linkedHashMap.values)
    }

    fun flush() {
        (target as OutputHost).sink.flush()
    }

    override fun onToggle(enabled: Boolean) {
        val item: ToggleItem = target as ToggleItem
        item.callback.onItemToggled(item.index, enabled)
    }

    @Throws(IOException::class)
    fun fetchAnimation(context: Context?, url: String?, stream: InputStream, contentType: String?, cacheKey: String?): AnimationResult {
        val cache = target as StateHolder
        var type = contentType

        type = type ?: "application/json"

        val extension: FileExtension
        val animationResult: AnimationResult
        if (!type.contains("application/zip")
            && !type.contains("application/x-zip")
            && !type.contains("application/x-zip-compressed")
            && !url!!.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                ".lottie"
            )
        ) {
            if (!type.contains("application/gzip")
                && !type.contains("application/x-gzip")
                && !url.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(
                    ""
                )
            ) {
                TraceLog.debug()
                extension = FileExtension.JSON
                if (cacheKey != null) {
                    val cacheFile = cache.writeTempCacheFile(url, stream, extension)
                    animationResult = AnimationFactory.fromJsonStream(
                        FileInputStream(cacheFile.absolutePath), url)
                } else {
                    animationResult = AnimationFactory.fromJsonStream(
                        stream, null)
                }
            } else {
                TraceLog.debug()
                extension = FileExtension.GZIP
                if (cacheKey != null) {
                    val cacheFile =
                        cache.writeTempCacheFile(
                            url, stream, extension)
                    animationResult = AnimationFactory.fromJsonStream(
                        GZIPInputStream(FileInputStream(cacheFile)), url)
                } else {
                    animationResult = AnimationFactory.fromJsonStream(
                        GZIPInputStream(stream), null)
                }
            }
        } else {
            TraceLog.debug()
            extension = FileExtension.ZIP
            if (cacheKey != null) {
                val cacheFile = cache.writeTempCacheFile(url, stream, extension)
                animationResult = AnimationFactory.fromZipStream(
                    context, ZipInputStream(FileInputStream(cacheFile)), url)
            } else {
                animationResult = AnimationFactory.fromZipStream(
                    context, ZipInputStream(stream), null)
            }
        }
        if (cacheKey != null && animationResult.value != null) {
            val filename = StateHolder.cacheFileName(url, extension, true)
            val file = File(cache.cacheDir(), filename)
            val filePathWithoutTempExt: String = file.absolutePath.replace(".temp", "")
            val file2 = File(filePathWithoutTempExt)
            val renamed = file.renameTo(file2)
            file2.toString()
            TraceLog.debug()
            if (!renamed) {
                TraceLog.warning(
                    "Unable to rename cache file " + file.absolutePath + "" + file2.absolutePath + "."
                )
            }
        }
        return animationResult
    }

    companion object {
        /** Wake locks held while a wakeful intent (a push delivery) is handled, by the intent's wakeful id. */
        private val wakeLocks = HashMap<Int, android.os.PowerManager.WakeLock>()

        /** Keeps [wakeLock] held until [flush] is called with the intent tagged with [id]. */
        @JvmStatic
        fun hold(intent: android.content.Intent, id: Int, wakeLock: android.os.PowerManager.WakeLock) {
            intent.putExtra(WAKEFUL_ID, id)
            synchronized(wakeLocks) { wakeLocks[id] = wakeLock }
        }

        /** Ends the handling of a wakeful intent (the completion of its task): releases the wake lock held for it. */
        @JvmStatic
        fun flush(intent: android.content.Intent) {
            val id = intent.getIntExtra(WAKEFUL_ID, 0)
            if (id == 0) return
            val wakeLock = synchronized(wakeLocks) { wakeLocks.remove(id) } ?: return
            if (wakeLock.isHeld) wakeLock.release()
        }

        private const val WAKEFUL_ID = "wakeful_intent_id"
    }
}
