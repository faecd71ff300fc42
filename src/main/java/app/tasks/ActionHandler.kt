package app.tasks

import accessibility.ViewCommand
import adstate.AdCloseListener
import adstate.AdState
import ads.AdController
import ads.AdScreen
import analytics.AnalyticsComponent
import analytics.AnalyticsRuntime
import analytics.EventLogger
import analytics.EventSink
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import binder.RegistryBinder
import bindings.Binding
import bindings.BindingSource
import bytes.ByteArrays
import bytes.ByteReader
import clients.RemoteRequest
import clients.ServiceClient
import collections.Maps
import collections.PlanQueue
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.common.api.internal.ELkbvXPqHGD4jJkPY6fI_2
import com.google.android.gms.internal.ads.l6
import com.google.android.gms.internal.ads.pb
import com.google.android.gms.internal.measurement.Vfaj9xiEBo7fS9ALxQtL8D_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.rajat.pdfviewer.PdfViewerActivity
import components.ComponentCallback
import components.SourceAction
import config.ConfigController
import connection.ConnectionEvents
import connection.ConnectionPlan
import connection.ConnectionPlanner
import connection.ConnectionStore
import connection.DefaultPlanner
import connection.PooledConnection
import download.DownloadListener
import encoding.CodeWriter
import eventmodel.TrackedEvent
import events.EventTracker
import failures.Failures
import fetch.FetchTask
import formats.BarcodeFormats
import functions.Action
import handles.HandleSlots
import http.PlannerFactory
import http.ServerAddress
import http.WebUrl
import `j$`.util.DesugarCollections
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.EnumMap
import java.util.WeakHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import keys.RegistryKey
import matrix.BitGrid
import media.MimeTypeNames
import media.TrackFormat
import media.TrackFormatBuilder
import messaging.MessagingClient
import messaging.MessagingService
import observers.ObserverBridge
import packages.PackageLookup
import pairs.KeyValue
import parcels.ParcelFlags
import prefs.StoredProperty
import providers.ApplicationHolder
import providers.ApplicationProvider
import providers.ApplicationRef
import providers.ApplicationWrapper
import providers.ObjectProvider
import reactive.ResultObserver
import referrer.ReferrerTracker
import referrerapi.ReferrerConnection
import registry.Registry
import routes.RouteHistory
import scheduling.TaskScheduler
import settings.SettingsPayload
import streams.Descriptor
import app.support.StringDecoder
import subscriptions.SubscriptionHandle
import text.Splitter
import threads.WorkerThreadFactory
import tracking.TrackingMode
import tracking.TrackingSession
import uitasks.ActivityTask
import writers.EanWriter

class ActionHandler(val type: Int, var `delegate`: Any?) : CodeWriter,
        EventSink, ResultObserver, AdCloseListener, SuccessContinuation<Any?, Any?>, ELkbvXPqHGD4jJkPY6fI_2,
        ViewCommand, OnUserEarnedRewardListener, RegistryBinder,
        InstallReferrerStateListener, DownloadListener,
        ComponentCallback, ConnectionPlanner, ObjectProvider {
    override fun hasMoreRoutes(connection: PooledConnection): Boolean {
        return (`delegate` as DefaultPlanner).hasMoreRoutes(connection)
    }

    fun items(): Set<*> {
        synchronized(`delegate` as HashSet<*>) {
            return DesugarCollections.unmodifiableSet(`delegate` as HashSet<*>)
        }
    }

    override fun deferredPlans(): PlanQueue {
        return (`delegate` as DefaultPlanner).deferredPlans
    }

    override fun onClosed() {
        val screen: AdScreen = `delegate` as AdScreen
        val controller: AdController = screen.controller
        if (controller.currentAd != null) {
            val session: TrackingSession? = controller.session
            if (session != null) {
                val mode: TrackingMode = TrackingMode.AUTO
                (session as l6).X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(mode)
            }
        }
        val activity: Activity = screen.activity
        AdState.reset()
        controller.release(activity)
        controller.currentAd = null
        controller.session = null
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun address(): ServerAddress {
        return (`delegate` as DefaultPlanner).address
    }

    override fun accept(obj: Any?, obj2: Any?) {
        val client: ServiceClient = obj as MessagingClient
        val taskCompletionSource: TaskCompletionSource<Any?> = obj2 as TaskCompletionSource<Any?>
        val service: Vfaj9xiEBo7fS9ALxQtL8D_2 = client.getService() as MessagingService
        val request: RemoteRequest? = `delegate` as RemoteRequest?
        val obtain: Parcel = Parcel.obtain()
        obtain.writeInterfaceToken(service.xmOabgaZEjax9X3mqXh7F)
        val flags = ParcelFlags.DEFAULT
        if (request == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            request.writeToParcel(obtain, 0)
        }
        try {
            service.r4zUf3u9TDA8Y53jtkWJA31.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        taskCompletionSource.setResult(null)
    }

    // UPC-A is written as EAN-13 with a leading zero.
    override fun detect(category: String?, abtExperiment: Int, properties: EnumMap<*, *>?): BitGrid {
        if (abtExperiment != 15) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + BarcodeFormats.nameOf(abtExperiment))
        }
        val upc: EanWriter = `delegate` as EanWriter
        return upc.detect("0" + category, 8, properties)
    }

    override fun onSuccess(obj: Any?) {
        (`delegate` as ObserverBridge).downstream.onSuccess(obj)
    }

    override fun onComplete() {
        (`delegate` as ObserverBridge).downstream.onComplete()
    }

    override fun `then`(obj: Any?): Task<Any?> {
        val n: SettingsPayload? = obj as SettingsPayload?
        val k: FetchTask? = `delegate` as FetchTask?
        if (n == null) {
            val forResult: Task<Any?> = Tasks.forResult(null)
            return forResult
        }
        val pubSubManager: ConfigController = k!!.owner as ConfigController
        val pubSubManager2: ConfigController = k.owner as ConfigController
        ConfigController.onFetched(pubSubManager)
        pubSubManager2.cache.write(pubSubManager2.source.key, null)
        pubSubManager2.pendingResult.trySetResult(null)
        val forResult2: Task<Any?> = Tasks.forResult(null)
        return forResult2
    }

    override fun onLoadStart() {
        val activity: PdfViewerActivity = `delegate` as PdfViewerActivity
        PdfViewerActivity.showProgressBar(activity, true)
    }

    override fun onError(e: Throwable) {
        when (type) {
            2 -> (`delegate` as ObserverBridge).downstream.onError(e)
            else -> {
                val activity: Activity = `delegate` as PdfViewerActivity
                activity.runOnUiThread(ActivityTask(activity, 16, e))
            }
        }
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        HandleSlots.attach(`delegate` as ObserverBridge, handle)
    }

    override fun plan(): ConnectionPlan {
        return (`delegate` as DefaultPlanner).planConnect()
    }

    override fun onFileReady(absolutePath: String) {
        val activity: Activity = `delegate` as PdfViewerActivity
        activity.runOnUiThread(ActivityTask(activity, 17, absolutePath))
    }

    override fun onLoadReset() {
        val activity: PdfViewerActivity = `delegate` as PdfViewerActivity
        PdfViewerActivity.showProgressBar(activity, true)
        activity.setDownloadMenuEnabled(false)
    }

    override fun getRoot(): View {
        return `delegate` as ConstraintLayout
    }

    override fun onUserEarnedReward(item: RewardItem) {
        @Suppress("UNCHECKED_CAST")
        (`delegate` as () -> Unit).invoke()
    }

    // Reads the install referrer, stores its recognised parameters and reports them as one event.
    override fun onInstallReferrerSetupFinished(i: Int) {
        val tracker: ReferrerTracker = `delegate` as ReferrerTracker
        val third: StoredProperty = tracker.thirdValue
        val second: StoredProperty = tracker.secondValue
        val first: StoredProperty = tracker.firstValue
        val connection: ReferrerConnection = tracker.client
        if (i == 0) {
            try {
                val string: String = connection.details().bundle.getString("install_referrer")!!
                val iterator = Splitter.split(string, arrayOf<String>(), 0, 6).iterator()
                while (iterator.hasNext()) {
                    val list = Splitter.split(iterator.next() as String, arrayOf<String>(), 0, 6)
                    val key: String = list[0] as String
                    val hashCode = key.hashCode()
                    if (hashCode != -64687999) {
                        if (hashCode != 1889642278) {
                            if (hashCode != 2071166924 || key != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                continue
                            }
                            first.setValue(list[1] as String, ReferrerTracker.properties[0])
                            continue
                        }
                        if (key != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                            continue
                        }
                        second.setValue(list[1] as String, ReferrerTracker.properties[1])
                        continue
                    }
                    if (key != StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        continue
                    }
                    third.setValue(list[1] as String, ReferrerTracker.properties[2])
                }
                val eventTracker: EventTracker = EventTracker.INSTANCE
                val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val firstKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val properties = ReferrerTracker.properties
                val firstText = first.getValue(properties[0]) as String?
                val firstPair = KeyValue(firstKey, firstText)
                val secondKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val secondText = second.getValue(properties[1]) as String?
                val secondPair = KeyValue(secondKey, secondText)
                val thirdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val thirdText = third.getValue(properties[2]) as String?
                val values = Maps.mapOf(firstPair, secondPair, KeyValue(thirdKey, thirdText))
                val event = TrackedEvent(eventName, values)
                EventTracker.track(event)
            } catch (e: Exception) {
                return
            } finally {
                connection.close()
            }
        }
    }

    override fun bind(registry: Registry, binding: Binding, source: BindingSource) {
        pb.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(this, registry, binding, source)
    }

    override fun install(registry: Registry, source: BindingSource) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        `delegate` = registry.register(RegistryKey(2), SourceAction(source, 6))
    }

    // Parses caption service descriptors (tag 134) into CEA-608/708 track formats.
    fun readCaptionFormats(descriptor: Descriptor): List<*>? {
        var list: List<*>? = `delegate` as List<*>?
        val reader = ByteReader(descriptor.data as ByteArray)
        while (reader.bytesLeft() > 0) {
            val tag: Int = reader.readUnsignedByte()
            val length: Int = reader.readUnsignedByte()
            val next: Int = reader.position + length
            if (tag == 134) {
                val formats = ArrayList<TrackFormat>()
                val count: Int = reader.readUnsignedByte() and 0x1f
                for (index in 0 until count) {
                    val language = reader.readString(3, StandardCharsets.UTF_8)
                    val flags: Int = reader.readUnsignedByte()
                    val isDigital = (flags and 0x80) != 0
                    val channel: Int
                    val mimeType: String
                    if (isDigital) {
                        channel = flags and 0x3f
                        mimeType = "application/cea-708"
                    } else {
                        mimeType = "application/cea-608"
                        channel = 1
                    }
                    val b: Byte = reader.readUnsignedByte().toByte()
                    reader.skipBytes(1)
                    val initializationData: List<ByteArray>?
                    if (isDigital) {
                        val flagged = (b.toInt() and 0x40) != 0
                        val empty: ByteArray = ByteArrays.EMPTY
                        initializationData = Collections.singletonList(if (flagged) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        initializationData = null
                    }
                    val builder = TrackFormatBuilder()
                    builder.sampleMimeType = MimeTypeNames.normalize(mimeType)
                    builder.language = language
                    builder.accessibilityChannel = channel
                    builder.initializationData = initializationData
                    formats.add(TrackFormat(builder))
                }
                list = formats
            }
            reader.seekTo(next)
        }
        return list
    }

    fun supportsInstallReferrer(): Boolean {
        val runtime: AnalyticsRuntime = `delegate` as AnalyticsRuntime
        val versionCode: Int
        try {
            val packages = PackageLookup.of(runtime.context)
            if (packages == null) {
                val logger = runtime.logger
                AnalyticsRuntime.checkInitialized(logger)
                logger.errors.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            versionCode = packages.packageInfo(128, "com.android.vending").versionCode
        } catch (e: Exception) {
            val logger = runtime.logger
            AnalyticsRuntime.checkInitialized(logger)
            logger.errors.logValue(e, "Failed to retrieve Play Store version for Install Referrer")
            return false
        }
        return versionCode >= 80837300
    }

    override fun qFPkp3j8KLq6Dnto() {
    }

    override fun bindWithFlag(registry: Registry, z: Boolean, binding: Binding, source: BindingSource) {
        pb.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(this, registry, z, binding, source)
    }

    override fun matchesUrl(url: WebUrl): Boolean {
        return (`delegate` as DefaultPlanner).matchesUrl(url)
    }

    override fun isCanceled(): Boolean {
        return (`delegate` as DefaultPlanner).call.isCanceled()
    }

    override fun onEvent(str: String?, bundle: Bundle?, str2: String?) {
        val eventLogger: EventLogger = `delegate` as EventLogger
        if (!TextUtils.isEmpty(str)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        eventLogger.logEvent("auto", "_err", bundle, true, true, System.currentTimeMillis())
    }

    override fun logEvent(origin: String, params: Bundle, name: String) {
        onEvent(origin, params, name)
    }

    // Swipes the view out towards the side given by the behaviour's direction and the layout direction.
    override fun dismissView(view: View): Boolean {
        val behavior: SwipeDismissBehavior<*> = `delegate` as SwipeDismissBehavior<*>
        val canDismiss: Boolean = behavior.canSwipeDismissView(view)
        if (canDismiss) {
            val map: WeakHashMap<*, *> = ViewStates.weakViews
            val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
            val direction: Int = behavior.swipeDirection
            view.offsetLeftAndRight(if (direction == SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END && isRtl || direction == SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START && !isRtl) -view.width else view.width)
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun provide(): Any {
        when (type) {
            26 -> {
                val application: Application = (`delegate` as ApplicationRef).value as Application
                return ApplicationHolder(application)
            }
            else -> {
                val application: Application = (`delegate` as ApplicationProvider).provide() as Application
                return ApplicationWrapper(application)
            }
        }
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: ActionHandler? = null

        @JvmStatic
        fun throwIfNotEmpty(nList: MutableList<*>) {
            val iterator = nList.iterator()
            if (iterator.hasNext()) {
                throw Failures.fromIterator(iterator)
            }
        }
    }

    constructor(component: AnalyticsComponent) : this(3, component.target)
    constructor(i: Int) : this(i, if (i == 21) EanWriter(0) else HashSet<Any?>())
    constructor(i: Int, z: Boolean) : this(i, null as Any?)
    constructor(i: Int, i2: Int, i3: Int, i4: Int, z: Boolean, z2: Boolean, routes: RouteHistory) : this(17, null as Any?) {
        val unit = TimeUnit.MINUTES
        val scheduler: TaskScheduler = TaskScheduler.shared
        val factory = PlannerFactory(scheduler, i, i2, i3, i4, z, z2, routes)
        val events: ConnectionEvents = ConnectionEvents.NONE
        val store = ConnectionStore(scheduler, unit, events, factory)
        `delegate` = store
    }

    constructor(context: Context) : this(8, null as Any?) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
        `delegate` = sharedPreferences
        val noBackupFilesDir: File = context.getNoBackupFilesDir()
        val file: File = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        // A freshly created marker file means the stored values came from a backup and are discarded.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.getAll().isEmpty()
                    }
                    if (!empty) {
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }
    constructor(threadFactory: WorkerThreadFactory) : this(9, null as Any?) {
        `delegate` = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory)
    }

    @Synchronized fun clearPreferences() {
        (`delegate` as SharedPreferences).edit().clear().commit()
    }
}
