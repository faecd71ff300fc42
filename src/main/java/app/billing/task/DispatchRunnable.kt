/*
 * Runs one of many deferred actions, chosen by an integer code and given up to three untyped
 * arguments that each branch casts to the types it needs. run() switches on taskId. Most branches
 * unpack the three fields and make one call with them, while the personalization log and the emoji
 * font setup are split into private helpers. Callers must pair each code with arguments of
 * matching types, because the casts are only checked when run() executes and a mismatch throws
 * ClassCastException there. The four fields are fixed at construction and never change.
 */
package app.billing.task

import actions.ActionOwner
import actions.RequestHandler
import actions.StoragePermissions
import analytics.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.work.impl.WorkDatabase
import boxes.BoxFactory
import boxes.ImmutableBoxList
import cancellation.IntentChecks
import cleanup.CleanupAction
import com.google.android.gms.internal.ads.yn
import com.google.android.gms.tasks.TaskCompletionSource
import com.ironsource.c7
import com.ironsource.ck
import com.ironsource.d5
import com.ironsource.dh
import com.ironsource.go
import com.ironsource.hm
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.ml
import com.ironsource.p4
import com.ironsource.w6
import com.ironsource.wm
import com.ironsource.x5
import com.ironsource.zj
import com.unity3d.ironsourceads.InitListener
import com.unity3d.ironsourceads.InitRequest
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import config.PdfRequestQueue
import dialogs.DialogBindings
import emoji.EmojiLoader
import errors.ApiException
import errors.RequestException
import font.ExecutorReleasingCallback
import font.FontMetadataLoader
import font.MetadataLoader
import functions.ResultSupplier
import futures.ChoiceItemIndex
import futures.Database
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import androidx.work.Logger
import media.MediaEvent
import media.MediaKey
import messaging.IntentProcessor
import model.WorkStarter
import personalization.PersonalizationListener
import player.IntBox
import app.function.ValueProvider
import app.tasks.runnable.DispatchTask
import render.QueueState
import scopes.LifecycleScopes
import session.PlayerSession
import session.SessionHolder
import storage.RequestQueue
import transition.JunkScanBinding
import transition.TransitionListener
import util.EmojiConfigs
import util.LoadCallback
import util.QueryUtils
import util.WorkSpecIds
import worker.ExecutionCallback
import worker.ImageSetTask
import worker.WorkProcessor
import worker.StartToken
import worker.WorkManagerHandle

/**
 * Runs one of several deferred actions; [taskId] selects the action and
 * [first], [second] and [third] carry its arguments.
 */
class DispatchRunnable : Runnable {
    /**
     * Selects the branch in run(): codes 0 through 25 have their own branch, and any other value
     * falls through to the else branch, which expects a session holder, a Pair and a media event.
     */
    @JvmField val taskId: Int
    /**
     * Together with second and third, these are untyped argument slots whose meaning depends
     * entirely on taskId; each branch casts them in a fixed order.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, taskId: Int) {
        // The general constructor stores whatever it is given, so its three arguments must match
        // what the branch for taskId casts them to.
        this.taskId = taskId
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fixes taskId to 24, whose branch reads third as a Function0 and then casts it to
     * ResultSupplier, so in effect it runs the same steps as branch 23.
     */
    constructor(atomicBoolean: AtomicBoolean, database: Database, resultSupplier: ResultSupplier) {
        this.taskId = 24
        this.first = atomicBoolean
        this.second = database
        this.third = resultSupplier
    }

    /**
     * Logs a personalization assignment for one config key at most once per choice. It returns
     * silently if there is no analytics logger, if either JSON source is empty, if the key has no
     * choice object, or if that object's choiceId is empty.
     */
    private fun logPersonalization() {
        val personalizationListener = this.first as PersonalizationListener
        val key = this.second as String
        val configSnapshot = this.third as PdfRequestQueue
        val personalization = personalizationListener.personalization
        // The provider may yield null, for example when analytics is not available, and in that
        // case nothing is logged.
        val analyticsLogger = (personalization.analyticsProvider as ValueProvider).get() as AnalyticsLogger?
        if (analyticsLogger != null) {
            val personalizationMetadata = configSnapshot.personalizationMetadata
            // length() counts the JSON entries, so an empty metadata object or an empty config
            // object stops the logging before any key lookup.
            if (personalizationMetadata.length() >= 1) {
                val configValues = configSnapshot.configValues
                if (configValues.length() >= 1) {
                    val choice = personalizationMetadata.optJSONObject(key)
                    if (choice != null) {
                        val choiceId = choice.optString("choiceId")
                        if (!choiceId.isEmpty()) {
                            // This map is shared across runs, so it is read and written only while
                            // its own monitor is held.
                            val loggedChoiceIds = personalization.loggedChoiceIds as MutableMap<Any?, Any?>
                            // Each choice is logged only once per key.
                            synchronized(loggedChoiceIds) {
                                // The check and the write happen under the same lock, so two
                                // concurrent runs for the same key and choiceId log once. A
                                // different choiceId for that key replaces the stored one and is
                                // logged again.
                                if (choiceId == loggedChoiceIds[key]) {
                                    return
                                }
                                loggedChoiceIds[key] = choiceId
                            }
                            // The first event carries the full assignment details, and the config
                            // value is read from configValues rather than from the choice object.
                            val bundle = Bundle()
                            bundle.putString("arm_key", key)
                            bundle.putString("arm_value", configValues.optString(key))
                            bundle.putString("personalization_id", choice.optString("personalizationId"))
                            // Falls back to -1 when the choice object has no armIndex.
                            bundle.putInt("arm_index", choice.optInt("armIndex", -1))
                            bundle.putString("group", choice.optString("group"))
                            analyticsLogger.logEvent("fp", bundle, "personalization_assignment")
                            // A second, smaller event records only the choiceId, and it is sent
                            // after the assignment event.
                            val bundle1 = Bundle()
                            bundle1.putString("_fpid", choiceId)
                            analyticsLogger.logEvent("fp", bundle1, "_fpc")
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets up the emoji font metadata load on the given executor and reports any failure to the
     * callback.
     */
    private fun initEmojiFontProvider() {
        val emojiLoader = this.first as EmojiLoader
        val loadCallback = this.second as LoadCallback
        val executor = this.third as ThreadPoolExecutor
        try {
            // A null config is turned into an exception so that it goes through the same failure
            // path as any other error below.
            val config = EmojiConfigs.create(emojiLoader.context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            val fontMetadataLoader = config.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E as FontMetadataLoader
            // The executor is handed over while the loader's lock is held, so any code that
            // synchronizes on that lock sees the new executor. The load call that follows wraps
            // the callback together with the executor.
            synchronized(fontMetadataLoader.lock) {
                fontMetadataLoader.executor = executor
            }
            (config.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E as MetadataLoader)
                .load(ExecutorReleasingCallback(loadCallback, executor))
        } catch (e: Throwable) {
            // On any failure the callback is told first and the executor is then shut down, so no
            // task is left pending on it.
            loadCallback.onFailed(e)
            executor.shutdown()
        }
    }

    /**
     * Dispatches on taskId. Exceptions that a branch does not catch propagate out of run() to
     * whatever thread or executor called it.
     */
    override fun run() {
        // Shared by the reflective branches 0 and 1 as the receiver of the query call; it stays
        // null when the client cannot be obtained.
        var obj: Any? = null
        when (this.taskId) {
            0 -> {
                run {
                    val activityOwner = this.first as ActivityOwner
                    val queryRequest = this.second as QueryRequest
                    val function0 = this.third as Runnable
                    // Disablement is checked twice: first for the whole class, which skips the
                    // branch, and then for this instance, which only skips fetching the client.
                    if (!SafeCall.isDisabled(ActivityOwner::class.java)) {
                        try {
                            // The listener is implemented through a dynamic proxy of the reflected interface.
                            val proxy = Proxy.newProxyInstance(activityOwner.listenerClass.classLoader, arrayOf(activityOwner.listenerClass), ActivityHost(activityOwner, queryRequest, function0))
                            val clazz = activityOwner.clientClass
                            val method: Method = activityOwner.queryMethod
                            // If this instance is disabled, obj stays null and the query method is
                            // still invoked with a null receiver.
                            if (!SafeCall.isDisabled(activityOwner)) {
                                try {
                                    obj = activityOwner.client
                                } catch (e: Throwable) {
                                    SafeCall.handleThrowable(activityOwner, e)
                                }
                            }
                            // Calls the reflected query method with the request argument and the
                            // proxy listener. A throwable from anywhere in this block is reported
                            // against the class rather than the instance.
                            ClearPagesLambda.invokeMethod(clazz, method, obj, queryRequest.argument, proxy)
                        } catch (e: Throwable) {
                            SafeCall.handleThrowable(ActivityOwner::class.java, e)
                        }
                    }
                }
            }
            1 -> {
                run {
                    val function0 = this.first as ContextHost
                    val queryRequest = this.second as QueryRequest
                    val function02 = this.third as Runnable
                    // Same reflective pattern as branch 0, except that the request argument is
                    // first wrapped in a params object made through a reflected builder.
                    if (!SafeCall.isDisabled(ContextHost::class.java)) {
                        try {
                            // The proxy handler receives the request and the completion runnable
                            // as an array, with mode 1.
                            val newProxyInstance = Proxy.newProxyInstance(function0.listenerClass.classLoader, arrayOf(function0.listenerClass), ClassKeys(function0, arrayOf<Any?>(queryRequest, function02), 1))
                            val clazz2 = function0.clientClass
                            val method2: Method = function0.queryMethod
                            // Unlike branch 0, obj is reset to null explicitly on both the
                            // disabled path and the failure path.
                            if (!SafeCall.isDisabled(function0)) {
                                try {
                                    obj = function0.client
                                } catch (e: Throwable) {
                                    SafeCall.handleThrowable(function0, e)
                                    obj = null
                                }
                            } else {
                                obj = null
                            }
                            val clazz3 = function0.builderClass
                            var obj2: Any? = null
                            // When the instance is disabled, obj2 stays null and null params are
                            // passed to the query call.
                            if (!SafeCall.isDisabled(function0)) {
                                try {
                                    // Builds the query parameters: create the builder, set the argument, build.
                                    obj2 = ClearPagesLambda.invokeMethod(function0.paramsClass, function0.newBuilderMethod, null)
                                    obj2 = ClearPagesLambda.invokeMethod(clazz3, function0.setArgumentMethod, obj2, queryRequest.argument)
                                    obj2 = ClearPagesLambda.invokeMethod(clazz3, function0.buildMethod, obj2)
                                } catch (e: Throwable) {
                                    SafeCall.handleThrowable(function0, e)
                                }
                            }
                            // Runs even if the builder steps failed, using whatever value obj2
                            // reached.
                            ClearPagesLambda.invokeMethod(clazz2, method2, obj, obj2, newProxyInstance)
                        } catch (e: Throwable) {
                            SafeCall.handleThrowable(ContextHost::class.java, e)
                        }
                    }
                }
            }
            2 -> {
                run {
                    val function0 = this.first as WorkDatabase
                    val str = this.second as String
                    val workManagerHandle = this.third as WorkManagerHandle
                    // Supplies the database whose statements are prepared and run below for the
                    // work name in str.
                    val workNameQueries = function0.uSPX87wVEj9se()
                    // Selects the ids of work specs that are attached to the given name and whose
                    // state is outside the listed set; the single placeholder is bound to str
                    // next.
                    val acquire = RequestQueue.acquire(
                        1,
                        "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)"
                    )
                    acquire.bindString(1, str)
                    val roomDatabase = workNameQueries.database
                    // Signals the start of a query on the database before the cursor is opened.
                    roomDatabase.beforeQuery()
                    val query = QueryUtils.query(roomDatabase, acquire)
                    val arrayList: ArrayList<String?> = try {
                        val ids = ArrayList<String?>(query.count)
                        while (query.moveToNext()) {
                            ids.add(query.getString(0))
                        }
                        ids
                    } finally {
                        // The cursor is closed and the statement released even if reading a row
                        // throws, so neither leaks.
                        query.close()
                        acquire.release()
                    }
                    // The ids are collected completely before any cancellation, so cancelling
                    // cannot disturb the open cursor; an empty result cancels nothing.
                    for (id in arrayList) {
                        IntentChecks.cancel(workManagerHandle, id)
                    }
                }
            }
            3 -> {
                run {
                    val localeItemBinding = this.first as WorkProcessor
                    val choiceItemIndex = this.second as ChoiceItemIndex
                    val imageSetTask = this.third as ImageSetTask
                    // Defaults to true and stays true if waiting on the future is interrupted or
                    // the future fails, since both exceptions are caught without changing it.
                    var result = true
                    try {
                        result = choiceItemIndex.future.get() as Boolean
                    } catch (interruptedException: InterruptedException) {
                    } catch (executionException: ExecutionException) {
                    }
                    // The wrapper removal and the listener notifications happen under the
                    // processor's lock, so they appear as one step to other code holding that
                    // lock.
                    synchronized(localeItemBinding.lock) {
                        val generationalId = WorkSpecIds.generationalIdOf(imageSetTask.workSpec)
                        val workSpecId = generationalId.workSpecId
                        // The wrapper is removed only when the registered one is this exact task
                        // (identity comparison), so a newer wrapper registered under the same id
                        // is kept.
                        if (localeItemBinding.getWorkerWrapper(workSpecId) === imageSetTask) {
                            localeItemBinding.removeWorkerWrapper(workSpecId)
                        }
                        Logger.get()
                        // Every execution listener is told the generational id and the result,
                        // while the lock is still held.
                        for (listener in localeItemBinding.executionListeners) {
                            (listener as ExecutionCallback).onExecuted(generationalId, result)
                        }
                    }
                }
            }
            4 -> {
                run {
                    // Starts the work in the processor held by the starter, passing the start
                    // token and the bindings unchanged.
                    val workStarter = this.first as WorkStarter
                    val startToken = this.second as StartToken
                    val dialogBindings = this.third as DialogBindings
                    (workStarter.processor as WorkProcessor).startWork(startToken, dialogBindings)
                }
            }
            5 -> {
                run {
                    val actionOwner = this.first as ActionOwner
                    val database2 = this.second as StoragePermissions
                    val bundle = this.third as Bundle
                    // The result is sent with the bundle and no error only after process returns.
                    // A RequestException from either call sends a result with a null bundle and
                    // the exception instead.
                    try {
                        actionOwner.process(database2, bundle)
                        actionOwner.sendResult(database2, bundle, null)
                    } catch (e: RequestException) {
                        actionOwner.sendResult(database2, null, e)
                    }
                }
            }
            6 -> {
                run {
                    val requestHandler = this.first as RequestHandler
                    val database3 = this.second as StoragePermissions
                    val bundle2 = this.third as Bundle
                    // Success is reported only when process returns normally. The ApiException
                    // clause comes first, so an exception of that type is reported with its code,
                    // description and details.
                    try {
                        requestHandler.process(database3, bundle2)
                        requestHandler.sendSuccess(database3, bundle2)
                    } catch (e: ApiException) {
                        val apiError = e.error
                        requestHandler.sendError(
                            database3,
                            apiError.errorCode,
                            apiError.describe(),
                            apiError.details.toString()
                        )
                    } catch (e2: RequestException) {
                        // Any other RequestException is reported with only its message; the code
                        // and details are null.
                        requestHandler.sendError(
                            database3,
                            null,
                            e2.message,
                            null
                        )
                    }
                }
            }
            7 -> {
                // Moved into a helper because it has several early returns.
                logPersonalization()
            }
            8 -> {
                run {
                    val cleanupAction = this.first as CleanupAction
                    val surfaceView = this.second as SurfaceView
                    val dispatchTask = this.third as DispatchTask
                    // Passes the action, the surface and the task to the static helper in that
                    // order.
                    CleanupAction.applySurface(cleanupAction, surfaceView, dispatchTask)
                }
            }
            9 -> {
                run {
                    val intentProcessor = this.first as IntentProcessor
                    val intent = this.second as Intent
                    val taskCompletionSource = this.third as TaskCompletionSource<Any?>
                    // The finally block completes the task with a null result even when
                    // handleIntent throws, so callers waiting on it are released; the exception
                    // still propagates out of run().
                    try {
                        intentProcessor.handleIntent(intent)
                    } finally {
                        taskCompletionSource.setResult(null)
                    }
                }
            }
            10 -> {
                run {
                    val container = this.first as ViewGroup
                    val view = this.second as View
                    val junkScanBinding = this.third as JunkScanBinding
                    // The view transition is ended before the listener hears that it finished, so
                    // the listener sees the container after the transition.
                    container.endViewTransition(view)
                    (junkScanBinding.controller.listener as TransitionListener).onTransitionFinished(junkScanBinding)
                }
            }
            11 -> {
                // Moved into a helper because of its try/catch and lock.
                initEmojiFontProvider()
            }
            12 -> {
                // Branches 12 through 22 each cast the three fields to the parameter types of one
                // static call and forward them in the same order; a wrong field type fails at the
                // cast, before the call is made.
                c7.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(this.first as c7, this.second as zj, this.third as dh)
            }
            13 -> {
                ck.fP1SCRtQHroQm3EhG1WUFsC68(
                    this.first as InitRequest,
                    this.second as Context,
                    this.third as InitListener
                )
            }
            14 -> {
                d5.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
                    this.first as d5,
                    this.second as ImpressionDataListener,
                    this.third as ImpressionData
                )
            }
            15 -> {
                go.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(
                    this.first as go,
                    this.second as AdapterNativeAdData,
                    this.third as AdapterNativeAdViewBinder
                )
            }
            16 -> {
                hm.qFPkp3j8KLq6Dnto(
                    this.first as hm,
                    this.second as LevelPlayAdError,
                    this.third as LevelPlayAdInfo
                )
            }
            17 -> {
                hm.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(this.first as Activity, this.second as hm, this.third as String)
            }
            18 -> {
                ml.ELkbvXPqHGD4jJkPY6fI(
                    this.first as LevelPlayAdInfo,
                    this.second as LevelPlayAdError,
                    this.third as ml
                )
            }
            19 -> {
                p4.c.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(
                    this.first as p4,
                    this.second as String,
                    this.third as p4.d
                )
            }
            20 -> {
                w6.a.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(this.first as w6, this.second as View, this.third as View)
            }
            21 -> {
                wm.uFzsG1VTf64UeGmaJNN3YidFXMlgb8E(
                    this.first as Context,
                    this.second as LevelPlayInitRequest,
                    this.third as LevelPlayInitListener
                )
            }
            22 -> {
                x5.YSztUOuwC9CXKM7TZFni4wjvD(
                    this.first as x5,
                    this.second as View,
                    this.third as FrameLayout.LayoutParams
                )
            }
            23 -> {
                run {
                    val atomicBoolean = this.first as AtomicBoolean
                    val database4 = this.second as Database
                    val resultSupplier2 = this.third as ResultSupplier
                    // Once the flag is set, nothing is computed or stored, so a cancelled result
                    // is left untouched. Otherwise the supplier's value, or any throwable it
                    // raises, is stored.
                    if (!atomicBoolean.get()) {
                        try {
                            database4.set(resultSupplier2.invoke())
                        } catch (e3: Throwable) {
                            database4.setException(e3)
                        }
                    }
                }
            }
            24 -> {
                run {
                    val atomicBoolean = this.first as AtomicBoolean
                    val database5 = this.second as Database
                    // Read as Function0 and then cast to ResultSupplier, so a Function0 that is
                    // not a ResultSupplier fails here with ClassCastException before any value is
                    // set.
                    val lambda = this.third as Function0<*>
                    if (!atomicBoolean.get()) {
                        try {
                            // A throwable from invoke or from set is passed to setException, so
                            // the stored result always ends up either set or failed.
                            database5.set((lambda as ResultSupplier).invoke())
                        } catch (e4: Throwable) {
                            database5.setException(e4)
                        }
                    }
                }
            }
            25 -> {
                run {
                    val yn1 = this.first as yn
                    val factory = this.second as BoxFactory
                    val mediaKey = this.third as MediaKey
                    // The queue state and the player handle both come from this host.
                    val queueHost = yn1.ELkbvXPqHGD4jJkPY6fI as IntBox
                    val entries = factory.entries()
                    val queueState = queueHost.state
                    val playerHandle = queueHost.playerHandle
                    // The items are always replaced with an immutable copy of the factory entries,
                    // even when there are none.
                    queueState.items = ImmutableBoxList.copyOf(entries)
                    // With entries [a, b], the current item becomes a and the pending item becomes
                    // mediaKey. With no entries, both keep their previous values.
                    if (!entries.isEmpty()) {
                        queueState.currentItem = entries[0] as MediaKey
                        queueState.pendingItem = mediaKey
                    }
                    // The resolved item is computed only when none is set yet, using the items,
                    // the current item and the scopes just stored.
                    if (queueState.resolvedItem == null) {
                        queueState.resolvedItem = QueueState.resolve(
                            playerHandle,
                            queueState.items as ImmutableBoxList?,
                            queueState.currentItem as MediaKey?,
                            queueState.scopes as LifecycleScopes?
                        )
                    }
                    // Updates the queue state from a fresh snapshot of the player session after
                    // the items have changed.
                    queueState.update((playerHandle as PlayerSession).snapshot())
                }
            }
            else -> {
                run {
                    val sessionHolder = this.first as SessionHolder
                    // The Pair holds an Int? and a MediaKey?, which are forwarded with the event
                    // to the session's callbacks; either element may be null.
                    val obj7 = this.second as Pair<*, *>
                    val mediaEvent = this.third as MediaEvent
                    (sessionHolder.session.callbacks as IntBox).dispatch(obj7.first as Int?, obj7.second as MediaKey?, mediaEvent)
                }
            }
        }
    }
}
