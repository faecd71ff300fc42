/*
 * Runs one of thirty coroutine bodies from a single suspend-lambda class, picked by the integer
 * kind fixed at construction. A caller's invoke makes a fresh copy through create, which moves the
 * captured values and sometimes the receiver into the copy, and then starts that copy's
 * invokeSuspend with JunkScanBinding.INSTANCE as the first result. Each body is a label-driven
 * state machine. Label 0 runs up to the first suspending call, and later labels pick up after it.
 * Values a body needs after suspending are parked in arg1 or savedLocal, and label also holds the
 * page number for kind 15. The bodies run a 500 ms ticker, dialog actions, selection totals, list
 * loading, a PDF copy, ad loading, a channel receive loop, wallpaper setting and permission
 * polling.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package app.continuation

import albums.AlbumController
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import callbacks.Payload
import channels.ChannelScope
import channels.ChannelSink
import collectors.FlowSource
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import concurrency.DispatcherHolder
import concurrency.JobKey
import concurrency.Suspensions
import concurrency.TaskJob
import concurrency.TaskScope
import core.Results
import core.UnitValue
import coroutine.SuspendLambda
import databinding.CheckBoxDialogBinding
import databinding.TextInputDialogBinding
import dialogs.CheckBoxDialog
import dialogs.DialogScope
import dialogs.TextInputDialog
import dispatch.BackgroundDispatchers
import events.ActionEvent
import events.EventFlags
import folderpicker.PublishItemsTask
import functions.Callback3
import functions.Continuation2
import groups.Group
import groups.GroupChild
import intrinsics.SuspendMarker
import items.PickFolderViewModel2
import listutil.IterableUtils
import listutil.ListUtils
import loader.LoadPagesTask
import loader.LoadedCache
import logging.AppLogger
import media.MediaProbe
import monitor.StateListener
import monitor.StateMonitor
import monitor.StopListening
import options.MonitorOptions
import pickfolder.ScanState
import recycle.SelectAllTask
import scheduler.IoScheduler
import selection.SelectionState
import support.CloseAwaiter
import support.StringCipher
import tasks.MeasureBlock
import tasks.PageSumBlock
import tracking.TrackerLog
import transfer.SpeedMonitor
import validation.DecoderRegistry
import validation.MediaChecks
import kotlin.coroutines.Continuation
import app.actions.ItemSelectFragment
import app.actions.RenameFragment
import app.ads.list.ListAdViewHolder
import app.ads.list.ListAdData
import app.cache.CacheEntry
import app.filebrowser.FolderPickerDialog
import app.net.coroutine.ConnectionManagerHolder
import app.net.coroutine.ConstraintBinding
import app.permission2.PermissionHandler
import app.ui.PhotoListListener
import app.sort.ui.ModeSelectFragment
import app.pagelist.SearchViewModel
import app.coroutine.obf.SwitchLambda
import app.coroutines.iteration.ImageSetTask
import app.coroutines.iteration.LayoutHost
import app.channels.ChannelEvent
import app.channels.ChannelHost
import app.media.saver.SaverTask
import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage
import com.rajat.pdfviewer.PdfViewerActivity
import android.net.Uri
import access.AccessLauncher
import actions.RequestAccessAction
import android.content.Intent
import binding.RadioSettingsBinding
import connectivity.ConnectivityChecker
import app.net.coroutine.Database
import database.SetSource
import flows.Flows
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import lists.ListProcessor
import permissions.StoragePermissions
import prefs.SettingsSnapshot
import settings.PreferencesHolder
import app.coroutines.iteration.DataInitializer
import UnitValue.JunkScanBinding
import app.coroutines.iteration.KeyMarker
import android.widget.FrameLayout
import app.ads.bootstrap.AdSdkBootstrap
import app.ads.list.ListAdItem
import app.heap.MainDispatcherHolder
import error.CoroutineLauncher
import error.DispatcherProvider
import app.iteration.ValueHolder
import app.lifecycle.LifecycleBlockTask
import app.pdf.SaveOutcomeTask
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.channel.ChannelBuffer
import app.channel.ChannelSegment
import app.channel.ChannelSymbols
import app.coroutines.CoroutineHelpers
import app.coroutines.ResumableContinuation
import app.debug.DebugFlags
import app.functions.TwoArgFunction
import app.interception.Interception
import app.internal.Marker
import app.intrinsics.SuspendState
import app.lambda.LambdaBase
import app.loading.ListCache
import app.loading.LoadListTask
import app.scheduling.DefaultScheduler
import app.state.StateHolder
import app.sync.SharedCounter
import app.viewmodel.ListViewModel
import java.util.concurrent.atomic.AtomicInteger
import app.storage.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import preview.PreviewHolder
import wallpaper.WallpaperSetter
import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import collectors.collectInto
import database.load
import app.net.coroutine.isGranted
import app.net.coroutine.isReady
import app.net.coroutine.updateState
import app.coroutines.iteration.returnWallpaper

// Coroutine body shared by several suspend lambdas; [kind] selects which one runs.
// Suspend lambda shared by several call sites; kind tells which values it captured
// and which body it runs.
/**
 * Suspend block taking two arguments. [variant] selects which body an instance runs;
 * [label] holds the resume point of that body.
 */
class ImageLoadTask(
    @JvmField val kind: Int,
    @JvmField var arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(completion), Continuation2 {

    /**
     * The resume point of the state machine. It is 0 before the first run, and each body sets it
     * just before a suspending call, so a later invokeSuspend with that call's result continues
     * after the call. Kind 15 never suspends and uses it to carry the page number instead; create
     * copies that number into the new instance.
     */
    @JvmField
    var label: Int = 0

    // The call sites and create() build instances in these shapes: arg alone (the receiver is
    // stored into source when the copy is made), source and arg, and the kind 15, 18 and 25 forms.
    constructor(arg: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, arg, completion as Continuation<Any?>?)

    /**
     * Used by create for the kinds that capture two values, such as 1, 4 and 5. The first value
     * lands in arg1, the second in arg2, and the receiver later passed to create is not stored.
     */
    constructor(source: Any?, arg: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, source, arg, completion as Continuation<Any?>?)

    // Kind 15: the label field holds the page number.
    constructor(callback: Any?, page: Int, bitmap: Bitmap?, completion: Continuation<*>?) :
        this(15, callback, bitmap, completion as Continuation<Any?>?) {
        // Assigned after the primary constructor has run, so the instance starts at this page
        // number rather than 0. Kind 15's body reads it back as its only state.
        label = page
    }

    /**
     * Kind 18: the scope goes to arg1 and the block to arg2, and runOnMainImmediate later reads
     * them back as target and argument.
     */
    constructor(scope: LifecycleCoroutineScope, block: Continuation2, completion: Continuation<*>?) :
        this(18, scope, block, completion as Continuation<Any?>?)

    /**
     * Kind 25: the block goes to arg1 and the holder to arg2. In create the holder is a
     * ValueHolder, whose value invokeWithValue passes to the block.
     */
    constructor(block: Continuation2, job: Any?, completion: Continuation<*>?) :
        this(25, block, job, completion as Continuation<Any?>?)

    // The captured values under the names the bodies read them by: source and target are arg1,
    // arg, argument and receiver are arg2.
    var source: Any?
        get() = arg1
        set(value) {
            // source and target share the arg1 slot, so writing either one replaces the value both
            // names return.
            arg1 = value
        }

    val arg: Any?
        get() = arg2

    var target: Any?
        get() = arg1
        set(value) {
            arg1 = value
        }

    val argument: Any?
        get() = arg2

    val receiver: Any?
        get() = arg2

    /**
     * Same value as kind. It only gives the field the name the class comment uses.
     */
    val variant: Int
        get() = kind

    /**
     * Keeps one local alive across a suspension. receiveAndProcess parks the action here before a
     * receive, and loadItems parks the view model here before loading. receiveAndProcess clears it
     * again before invoking the action.
     */
    @JvmField
    var savedLocal: Any? = null

    // invoke hands the continuation over as a nullable value.
    @JvmName("createFor")
    fun create(source: Any?, completion: Continuation<Any?>?): Continuation<Unit> =
        create(source, completion as Continuation<*>)

    // Builds a fresh instance of the same kind that carries the same captured values.
    override fun create(source: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The template's second captured value. Each branch casts it to the type its body expects,
        // so a value of the wrong type fails here in create with a ClassCastException, before any
        // body code runs.
        val a = this.arg
        when (this.kind) {
            // Kinds 0, 2, 3, 6, 7, 21, 24, 26 and the fallback kind 29 keep only arg from the
            // template. The receiver passed to create becomes arg1, which the body then reads as
            // its first value, such as the TaskScope in kind 0.
            0 -> {
                val c = ImageLoadTask(a as ActionHandler, completion, 0)
                c.source = source
                return c
            }
            // Two-value kinds copy both captured values from the template, and the source
            // parameter of create is ignored, so the receiver handed to invoke has no effect on
            // these bodies.
            1 -> return ImageLoadTask(this.source as RecycleBinPage, a as View, completion, 1)
            2 -> {
                val c = ImageLoadTask(a as app.reactive.ActionHandler, completion, 2)
                c.source = source
                return c
            }
            3 -> {
                val c = ImageLoadTask(a as FolderPickerDialog, completion, 3)
                c.source = source
                return c
            }
            4 -> return ImageLoadTask(this.source as FolderPickerDialog, a as List<*>, completion, 4)
            5 -> return ImageLoadTask(this.source as PhotoListListener, a as String, completion, 5)
            6 -> {
                val c = ImageLoadTask(a as ItemSelectFragment, completion, 6)
                c.source = source
                return c
            }
            7 -> {
                val c = ImageLoadTask(a as RenameFragment, completion, 7)
                c.source = source
                return c
            }
            8 -> return ImageLoadTask(this.source as FlowSource, a as ChannelEvent, completion, 8)
            9 -> return ImageLoadTask(this.source as MappedFileCache, a as CacheEntry, completion, 9)
            10 -> return ImageLoadTask(this.source as FileListAdapter, a as List<*>, completion, 10)
            // Kind 11 keeps neither the receiver nor a first value: arg1 stays null until the body
            // stores the view model there before it suspends.
            11 -> return ImageLoadTask(a as CoroutineTask, completion, 11)
            12 -> return ImageLoadTask(this.source as ListAdViewHolder, a as ListAdData, completion, 12)
            13 -> return ImageLoadTask(this.source as Continuation2, a as ItemBinder, completion, 13)
            14 -> return ImageLoadTask(this.source as Continuation2, a as kotlin.jvm.internal.Ref.ObjectRef<*>, completion, 14)
            // Passes this.label through the page constructor, so a template built for page 7
            // yields a copy that also reports page 7.
            15 -> return ImageLoadTask(this.source as Page, this.label, a as Bitmap, completion)
            16 -> return ImageLoadTask(this.source as PdfViewerActivity, a as Uri, completion, 16)
            17 -> return ImageLoadTask(this.source as ModeSelectFragment, a as Int, completion, 17)
            // Kinds 18 and 25 go through their dedicated constructors, which fix the kind
            // themselves instead of taking it as a parameter.
            18 -> return ImageLoadTask(this.source as LifecycleCoroutineScope, (a as SuspendLambda) as Continuation2, completion)
            19 -> return ImageLoadTask(this.source as ConnectionManagerHolder.Database, a as SwitchLambda, completion, 19)
            // Kinds 20, 27 and 28 keep only arg, and their bodies read nothing but receiver, which
            // is arg2.
            20 -> return ImageLoadTask(a as SearchViewModel, completion, 20)
            21 -> {
                val c = ImageLoadTask(a as PermissionMiddlePage, completion, 21)
                c.source = source
                return c
            }
            22 -> return ImageLoadTask(this.source as PermissionHandler, a as Uri, completion, 22)
            23 -> return ImageLoadTask(this.source as ConstraintBinding, a as ResultSupplier, completion, 23)
            24 -> {
                val c = ImageLoadTask(a as List<*>, completion, 24)
                c.source = source
                return c
            }
            25 -> return ImageLoadTask((this.source as SuspendLambda) as Continuation2, a as ValueHolder, completion)
            26 -> {
                val c = ImageLoadTask(a as ImageSetTask, completion, 26)
                c.source = source
                return c
            }
            27 -> return ImageLoadTask(a as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5, completion, 27)
            28 -> return ImageLoadTask(a as ChannelHost, completion, 28)
            else -> {
                // Any kind that no branch matches, including 29 itself, produces a kind 29 copy,
                // so an out-of-range kind becomes 29 from the first copy on.
                val c = ImageLoadTask(a as SaverTask, completion, 29)
                c.source = source
                return c
            }
        }
    }

    // Creates a fresh instance for the receiver of the current kind and runs it.
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Each branch casts p1 to the receiver type that kind is invoked with and p2 to the
            // completion. The copy is then started right away on the calling thread, and
            // invokeSuspend's return value is either COROUTINE_SUSPENDED or the body's final
            // result.
            0 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            1 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            // Kind 2 and the fallback branch expect an Analytics receiver, while kinds 3, 6, 7 and
            // 17 expect an Action. The receiver only reaches the body where create stores it into
            // source.
            2 -> (create(
                p1 as app.channels.Analytics,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            3 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            4 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            5 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            6 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            7 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            8 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            9 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            10 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            11 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            12 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            13 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            14 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            15 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            16 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            17 -> (create(
                p1 as app.actions.Action,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            18 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            19 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            20 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            21 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            22 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            23 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            // Kind 24's receiver must be a DataInitializer, because processList reads source back
            // with that type.
            24 -> (create(
                p1 as DataInitializer,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            25 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            // Kind 26 stores its KeyMarker receiver as source, and emitResult receives it as its
            // parameter.
            26 -> (create(
                p1 as KeyMarker,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            27 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            28 -> (create(
                p1 as CoroutineScope,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)

            else -> (create(
                p1 as app.channels.Analytics,
                p2 as Continuation<Any?>?,
            ) as ImageLoadTask).invokeSuspend(JunkScanBinding.INSTANCE)
        }

    /**
     * Dispatches on kind on every entry, the first call and each resumption alike. A body returns
     * the COROUTINE_SUSPENDED marker when it has parked; otherwise it returns its final value.
     * Locals do not survive a suspension, so anything needed afterwards is written to arg1 or
     * savedLocal before the suspending call.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                // The ticker's scope is read from arg1 on every entry. That is why the loop writes
                // it back to arg1 before each suspension.
                val scope = arg1 as TaskScope
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                // Label 1 means the 500 ms pause has completed, so the pending emit runs next.
                // Label 2 means an emit has completed, so control falls through into the loop's
                // job check.
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        val entry = arg2 as TickerState
                        val flow = entry.flow
                        val value = entry.value
                        arg1 = scope
                        label = 2
                        if (flow.emit(value, this) === outcome) {
                            return outcome
                        }
                    } else {
                        // Any label other than 0, 1 or 2 throws before the loop can run.
                        if (step != 2) {
                            throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                        }
                        Results.throwOnFailure(result)
                    }
                } else {
                    Results.throwOnFailure(result)
                }
                // Publish the value every 500 ms until the job is no longer active.
                while (true) {
                    // The job is looked up in the scope's context on each pass. If the context has
                    // no job, this check never stops the loop, and it keeps ticking until a
                    // suspension is cancelled from outside.
                    val job = scope.context().find(JobKey.KEY) as TaskJob?
                    if (job != null && !job.isActive()) {
                        outcome = UnitValue.INSTANCE
                        break
                    }
                    arg1 = scope
                    label = 1
                    // When the pause parks, break leaves outcome still holding the marker, so the
                    // return below hands COROUTINE_SUSPENDED back to the caller. The emit branch
                    // exits the same way.
                    if (Suspensions.pause(500L, this) === outcome) {
                        break
                    }
                    val entry = arg2 as TickerState
                    val flow = entry.flow
                    val value = entry.value
                    arg1 = scope
                    label = 2
                    if (flow.emit(value, this) === outcome) {
                        break
                    }
                }
                // Holds the marker after a suspended pause or emit, or UnitValue.INSTANCE once the
                // job reports inactive. For example, cancelling the job during a pause ends the
                // run at the next loop check.
                return outcome
            }
            1 -> {
                var outcome: Any? = UnitValue.INSTANCE
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Kind 1 reads the page's view model and the view's selected flag before
                    // suspending, so SelectAllTask gets the state as it was when the click
                    // happened.
                    val owner = arg1 as RecycleBinPage
                    val viewModel = owner.viewModel
                    val selected = (arg2 as View).isSelected
                    label = 1
                    DispatcherHolder.DEFAULT
                    val value = Suspensions.runOn(
                        IoScheduler.INSTANCE,
                        SelectAllTask(viewModel, selected, null),
                        this
                    )
                    // Comes down to this: if runOn parked, return the marker; otherwise return
                    // Unit. The value SelectAllTask produced is discarded in both cases.
                    if ((if (value !== suspended) outcome else value) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            2 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val producer = arg1 as ChannelScope
                    val monitor = arg2 as StateMonitor
                    // Kind 2 registers a listener that forwards monitor changes to the producer.
                    // Adding it, starting tracking and delivering the first value all happen under
                    // the tracker's lock, so concurrent registrations cannot both start tracking.
                    val listener = StateListener(monitor, producer)
                    val tracker = monitor.source
                    synchronized(tracker.lock) {
                        // The current value is delivered only when add reports that the listener
                        // was newly added.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts the tracking.
                            if (tracker.listeners.size == 1) {
                                // The first listener refreshes currentValue before tracking
                                // starts, so it sees a fresh reading. The logger, level and
                                // toString calls that follow discard their results.
                                tracker.currentValue = tracker.readCurrent()
                                AppLogger.get()
                                TrackerLog.level
                                java.util.Objects.toString(tracker.currentValue)
                                tracker.startTracking()
                            }
                            listener.onChanged(tracker.currentValue)
                        }
                    }
                    // Parks in CloseAwaiter.await with the producer and a StopListening built on
                    // the same monitor and listener. The body completes with Unit only once that
                    // call returns or resumes.
                    val stop = StopListening(arg2 as StateMonitor, 0, listener)
                    label = 1
                    if (CloseAwaiter.await(producer, stop, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            3 -> {
                // The null check runs on every entry. The resume at label 1 finds arg1 already
                // cleared, so it leaves here with Unit after the failure check and never reaches
                // the label checks below.
                val scope = (arg1 ?: return run { Results.throwOnFailure(result); UnitValue.INSTANCE }) as DialogScope // arg1 is cleared before the resume
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val controller = arg2 as AlbumController
                    // Cleared before suspending, so this continuation no longer holds the dialog
                    // scope while AlbumController.open runs, and the resumption takes the early
                    // return above.
                    arg1 = null
                    label = 1
                    if (AlbumController.open(controller, scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            4 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val controller = arg1 as AlbumController
                    // The cast to List<String> is unchecked. Element types are only verified when
                    // changePin reads them.
                    val stringList = arg2 as List<String>
                    label = 1
                    if (AlbumController.changePin(controller, stringList, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            5 -> {
                val path = arg2 as String
                var outcome: Any? = UnitValue.INSTANCE
                val state = arg1 as ScanState
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // An empty snapshot skips all of the work below and returns Unit without
                    // suspending.
                    val items = state.itemsSnapshot
                    val snapshot = state.itemsSnapshot
                    if (!items.isEmpty()) {
                        val size = snapshot.size
                        var index = 0
                        var i = 0
                        // Linear search for the first PickFolderViewModel2, where index counts the
                        // items passed over. For example, with [A, B, placeholder, C] the loop
                        // breaks with index 2; with no placeholder in the list, index becomes -1
                        // and the body returns Unit.
                        while (true) {
                            if (i >= size) {
                                index = -1
                                break
                            }
                            val item = snapshot[i]
                            i++
                            if (item is PickFolderViewModel2) {
                                break
                            }
                            index++
                        }
                        if (index == -1) {
                            return outcome
                        }
                        val currentItem = ListUtils.elementAtOrNull(index, snapshot)
                        if (currentItem == null || currentItem !is PickFolderViewModel2) {
                            return outcome
                        }
                        // Works on a copy, so the state's snapshot is unchanged until
                        // PublishItemsTask receives the new list.
                        val resultList = ListUtils.copyOf(snapshot)
                        // Unless an item was already accepted, drop the placeholder for files that can't be read.
                        var replace = true
                        // Once isAlbumListChanged is true, the probe is skipped and replace stays
                        // true, so every later path replaces the placeholder.
                        if (!state.isAlbumListChanged) {
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                            val folderEntry = MediaProbe.probe(path)
                            // A probe result of length 0 drops the placeholder. A null result
                            // falls through to the support and decoder checks, and failing either
                            // one also drops it.
                            if (folderEntry != null && folderEntry.length == 0) {
                                StringCipher.decode(byteArrayOf(), byteArrayOf())
                                replace = false
                            } else if (!MediaChecks.isSupported(folderEntry)
                                || DecoderRegistry.DEFAULT.findDecoder(folderEntry) == null
                            ) {
                                replace = false
                            }
                        }
                        // Replacement keeps the placeholder's id and attaches the new path. It
                        // also sets isAlbumListChanged, so later calls skip the probe.
                        if (replace) {
                            val id = currentItem.id
                            resultList[index] = PickFolderViewModel2(id, path)
                            state.isAlbumListChanged = true
                        } else {
                            // Removal sets fileListChanged instead. Either way, the changed list
                            // is published below.
                            resultList.remove(currentItem)
                            state.fileListChanged = true
                        }
                        DispatcherHolder.DEFAULT
                        val io = BackgroundDispatchers.io
                        // Publishes the new list on the io dispatcher. The resumption at label 1
                        // returns Unit whatever the task produced.
                        val publish = PublishItemsTask(state, resultList, null, 2)
                        label = 1
                        if (Suspensions.runOn(io, publish, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    }
                }
                return outcome
            }
            6 -> {
                val scope = (arg1 ?: return run { Results.throwOnFailure(result); UnitValue.INSTANCE }) as DialogScope // arg1 is cleared before the resume
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val dialog = arg2 as CheckBoxDialog
                    // The checkbox state is read before suspending, so applyChecked gets the value
                    // from the moment of the action even if the dialog changes later.
                    val cb = (dialog.getCheckBinding() as CheckBoxDialogBinding).firstCheckBox.isChecked
                    arg1 = null
                    label = 1
                    if (CheckBoxDialog.applyChecked(dialog, cb, scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            7 -> {
                val scope = (arg1 ?: return run { Results.throwOnFailure(result); UnitValue.INSTANCE }) as DialogScope // arg1 is cleared before the resume
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    val textInput = arg2 as TextInputDialog
                    // Captures the edit text as a String at this moment. Later edits in the dialog
                    // do not reach applyText.
                    val newText = (textInput.getInputBinding() as TextInputDialogBinding).editText.text.toString()
                    arg1 = null
                    label = 1
                    if (TextInputDialog.applyText(textInput, newText, scope, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            8 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Kind 8 waits 1000 ms before sending, and a resume at label 1 goes straight
                    // to the send below.
                    label = 1
                    if (Suspensions.pause(1000L, this) === outcome) {
                        return outcome
                    }
                }
                AppLogger.get()
                EventFlags.current
                // Sends ActionEvent(7) to the ChannelScope held in arg2, through its ChannelSink
                // side. The logger and flag reads before this discard their values.
                val entry = arg2 as ChannelScope
                val event = ActionEvent(7)
                (entry as ChannelSink).submit(event)
                outcome = UnitValue.INSTANCE
                return outcome
            }
            9 -> {
                val monitor = arg2 as SpeedMonitor
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step == 1) {
                        Results.throwOnFailure(result)
                        // The resume after the timed run returns its result as the body's value.
                        // The direct path at label 2 ends with UnitValue.INSTANCE instead.
                        return result as UnitValue
                    }
                    if (step != 2) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Only a positive timeout wraps the measurement. For example, 3000 runs
                    // MeasureBlock with a 3000 ms limit, while 0 or a negative value calls measure
                    // directly with no limit.
                    val timeoutMillis = (arg1 as MonitorOptions).timeoutMillis
                    if (timeoutMillis > 0L) {
                        val block = MeasureBlock(monitor, null, 7)
                        label = 1
                        val measured = Suspensions.runWithTimeout(timeoutMillis, block, this)
                        if (measured === outcome) {
                            return outcome
                        }
                        return measured as UnitValue
                    }
                    label = 2
                    if (monitor.measure(this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            10 -> {
                val selection = arg1 as SelectionState
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // Whether the count map was empty is captured once, before the loop, so every
                    // selected group in this call records its counts even after the first put
                    // makes the map non-empty.
                    val isEmpty = selection.countsByGroup.isEmpty()
                    val pages = arg2 as List<*>
                    // Keeps only Group entries, then only those marked selected. Other page types
                    // neither add to the total nor record ids.
                    val groups = ArrayList<Any?>()
                    for (page in pages) {
                        if (page is Group) {
                            groups.add(page)
                        }
                    }
                    val selectedGroups = ArrayList<Any?>()
                    val size = groups.size
                    var i = 0
                    while (i < size) {
                        val group = groups[i]
                        i++
                        if ((group as Group).selected) {
                            selectedGroups.add(group)
                        }
                    }
                    val selectedCount = selectedGroups.size
                    var total = 0L
                    var j = 0
                    while (j < selectedCount) {
                        val page = selectedGroups[j] as Group
                        j++
                        // Group counts and child ids are only collected on the first pass.
                        if (isEmpty) {
                            // Worked example: a selected group with id 4, three children and 100
                            // bytes, plus a selected group with id 9, no children and 50 bytes, on
                            // an empty map. The map ends up as {4: 3, 9: 0}, three child ids are
                            // added, and the total is 150.
                            val map = selection.countsByGroup
                            val groupId = page.groupId
                            val children = page.children
                            val count = if (children != null) children.size else 0
                            map.put(groupId, count)
                            if (children != null) {
                                val ids = ArrayList<Any?>(IterableUtils.sizeOrDefault(children, 10))
                                val iterator = children.iterator()
                                while (iterator.hasNext()) {
                                    ids.add((iterator.next() as GroupChild).id)
                                }
                                ListUtils.addAllTo(selection.selectedIds, ids)
                            }
                        }
                        // Byte sizes are summed for every selected group on every call, including
                        // calls where the maps are already filled, so totalSize is always
                        // recomputed from the current pages.
                        total += page.byteSize
                    }
                    selection.totalSize = total
                    DispatcherHolder.DEFAULT
                    val io = BackgroundDispatchers.io
                    // PageSumBlock runs on the io dispatcher after totalSize has been set, so it
                    // sees the new total.
                    val task = PageSumBlock(selection, null, 1)
                    label = 1
                    if (Suspensions.runOn(io, task, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
            11 -> {
                val pages = arg2 as PageViewModel
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                val loaded: Any?
                val target: PageViewModel
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    // On resume the view model comes from arg1, where it was stored before the
                    // load was started.
                    target = arg1 as PageViewModel
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    LoadedCache.items
                    // Kind 11 stores the view model in arg1 because arg1 is the only field that
                    // survives the suspension of the page load below.
                    arg1 = pages
                    label = 1
                    DispatcherHolder.DEFAULT
                    loaded = Suspensions.runOn(
                        IoScheduler.INSTANCE,
                        LoadPagesTask(false, true, true, null),
                        this
                    )
                    if (loaded === outcome) {
                        return outcome
                    }
                    target = pages
                }
                // The loaded names replace pageNames, the current filter is applied again to the
                // new list, and pageIndex is reset through replace(null, 0).
                target.pageNames = loaded as List<String?>
                pages.applyFilter(pages.filter)
                val pageIndex = pages.pageIndex
                pageIndex.replace(null, 0)
                outcome = UnitValue.INSTANCE
                return outcome
            }
            12 -> return inflatePdfLayout(result)
            13 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val callback = arg1 as Continuation2
                    val payload = arg2 as Payload
                    label = 1
                    // Kinds 13 and 14 forward one value to a stored callback and pass this
                    // continuation along. When the callback finishes without parking, its return
                    // value becomes this body's result; when it parks, the resume delivers that
                    // result at label 1.
                    val cb = callback.invoke(payload, this)
                    if (cb !== outcome) {
                        outcome = cb
                    }
                }
                return outcome
            }
            14 -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                    outcome = result
                } else {
                    Results.throwOnFailure(result)
                    val callback = arg1 as Continuation2
                    // The ObjectRef's element is read once, at the start. Any later change to the
                    // ref does not reach the callback.
                    val value = (arg2 as kotlin.jvm.internal.Ref.ObjectRef<*>).element
                    label = 1
                    val cb = callback.invoke(value, this)
                    if (cb !== outcome) {
                        outcome = cb
                    }
                }
                return outcome
            }
            15 -> {
                // For this kind the label field holds the page number.
                val page = label
                // Kind 15 never suspends. It reports the cached bitmap straight away with true and
                // the page number, and a page of 3 logs "Page 3 loaded from cache".
                Results.throwOnFailure(result)
                (arg1 as Callback3).invoke(true, page, arg2 as Bitmap)
                val d = Log.d("PdfRendererCore", "Page " + page + " loaded from cache")
                // Returns the int from Log.d as the body's result. No caller shown here reads it.
                return d
            }
            16 -> return copyFileToUri(result)
            17 -> return loadWithRetry(result)
            18 -> return notifyViewer(result)
            19 -> return checkAndRequest(result)
            20 -> return startCollection(result)
            21 -> return startTicker(result)
            22 -> return invokeNested(result)
            23 -> return collectSet(result)
            24 -> return processList(result)
            25 -> return invokeCallback(result)
            26 -> return emitResult(result)
            27 -> return resumeAndProcess(result)
            28 -> return resumeAndFinish(result)
            else -> {
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
                if (step != 0) {
                    if (step != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    // The fallback kind collects the FlowSource into the ChannelScope. Its
                    // resumption at label 1 finishes with Unit.
                    val entry = arg1 as ChannelScope
                    val source = arg2 as FlowSource
                    label = 1
                    if (source.collectInto(entry, this) === outcome) {
                        return outcome
                    }
                }
                outcome = UnitValue.INSTANCE
                return outcome
            }
        }
    }

    // The bodies invokeSuspend dispatches to by name. Kinds 12, 16, 18, 20, 22, 25 and 27 are
    // state machines of their own; the others are suspend functions run on this continuation.
    private fun inflatePdfLayout(result: Any?): Any? = loadAdIntoContainer(Result(result))

    private fun copyFileToUri(result: Any?): Any? = copyPdfToUri(Result(result))

    /**
     * Kind 17 runs applyWallpaper through runBody. The wallpaper code's own suspensions live in a
     * separate state machine that the compiler builds, and this instance only moves from label 0
     * to 1.
     */
    private fun loadWithRetry(result: Any?): Any? = runBody(result) { applyWallpaper(source as PreviewHolder) }

    private fun notifyViewer(result: Any?): Any? = runOnMainImmediate(Result(result))

    private fun checkAndRequest(result: Any?): Any? = runBody(result) { checkAndRequest() }

    /**
     * Kinds 20, 22 and 27 pass the raw result to bodies that keep their labels on this instance.
     */
    private fun startCollection(result: Any?): Any? = loadItems(result)

    private fun startTicker(result: Any?): Any? = runBody(result) { requestPermissionLoop() }

    private fun invokeNested(result: Any?): Any? = invokeSuspend2(result)

    private fun collectSet(result: Any?): Any? = runBody(result) { collectSet() }

    private fun processList(result: Any?): Any? = runBody(result) { processList() }

    private fun invokeCallback(result: Any?): Any? = invokeWithValue(Result(result))

    private fun emitResult(result: Any?): Any? = runBody(result) { emitResult(source as KeyMarker) }

    private fun resumeAndProcess(result: Any?): Any? = receiveAndProcess(result)

    private fun resumeAndFinish(result: Any?): Any? = runBody(result) { resumeAndProcess() }

    // Runs a suspend body on this continuation: label 0 starts it, label 1 is its resumption.
    private fun runBody(result: Any?, body: suspend () -> Any?): Any? {
        // Any nonzero label is treated as the resume of the started body. Its result is returned
        // as the body's final value once the failure check has passed.
        if (label != 0) {
            Results.throwOnFailure(result)
            return result
        }
        Results.throwOnFailure(result)
        label = 1
        // Starts the body on this continuation without dispatching. The call returns
        // COROUTINE_SUSPENDED if the body parks; otherwise it returns the body's value, which then
        // becomes the result of invokeSuspend.
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    /** Runs the captured block on the immediate main dispatcher, bound to the scope's lifecycle. */
    private fun runOnMainImmediate(result: Result<Any?>): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Reads the scope's yWvV13TXvkybPlIJ7t field and hands it, together with the stored
            // block, to LifecycleBlockTask.
            val lifecycle = (target as LifecycleCoroutineScope).yWvV13TXvkybPlIJ7t
            val block = argument as SuspendLambda
            this.label = 1
            val dispatchers = DispatcherProvider.INSTANCE
            // Runs the task on the main dispatcher's immediate variant. The marker is passed
            // through when it parks, and the task's value is otherwise dropped in favour of Unit.
            val outcome = CoroutineLauncher.runInContext(
                MainDispatcherHolder.dispatcher.immediate,
                LifecycleBlockTask(lifecycle, block as (Any?, Any?) -> Any?, null),
                this
            )
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /** Calls the captured block with the value held by [argument] and returns its result. */
    private fun invokeWithValue(result: Result<Any?>): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            // On resume, the block's value passes through unchanged, and a failed result throws
            // here.
            return result.getOrThrow()
        }
        result.throwOnFailure()
        val block = target as SuspendLambda
        // The holder's value is read once, right before the call. A value written to the holder
        // after this point is not seen by the block.
        val value = (argument as ValueHolder).value
        this.label = 1
        val outcome = (block as (Any?, Any?) -> Any?).invoke(value, this)
        val suspended = COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }

    /** Loads an ad into the holder's container and marks the holder as loaded. */
    private fun loadAdIntoContainer(result: Result<Any?>): Any? {
        val holder = target as ListAdViewHolder
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // Kind 12 loads into the holder's container frame, using the ad unit id from the list
            // item and the layout R.layout.ch.
            val container = holder.binding.container as FrameLayout
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val adUnitId = (argument as ListAdItem).adUnitId
            this.label = 1
            val outcome = AdSdkBootstrap.loadAd(container, adUnitId, R.layout.ch, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        // Set only after loadAd has returned or resumed without failure. A failed resume throws
        // from the check above and leaves the flag untouched.
        holder.isAdLoaded.set(true)
        return Unit
    }

    /**
     * Copies the viewer's file to the content URI in [argument], then reports the outcome
     * on the main dispatcher (0 after a successful copy, 1 after a failure).
     */
    private fun copyPdfToUri(result: Result<Any?>): Any? {
        val activity = target as PdfViewerActivity
        val state = this.label
        val suspended = COROUTINE_SUSPENDED
        // Label 0 copies the file and reports success. Label 1 resumes after that report, and a
        // failure delivered there is caught and reported as failure. Label 2 resumes after the
        // failure report, and a failure delivered there is rethrown.
        val error: Exception = if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                return Unit
            }
            try {
                result.throwOnFailure()
                return Unit
            } catch (e: Exception) {
                e
            }
        } else {
            result.throwOnFailure()
            try {
                // Without a stored path, the body ends with Unit and does not copy or report
                // anything.
                val path = activity.pnSY530d5V5opSzpgzjv1gooZScHjK3 ?: return Unit
                val file = File(path)
                // If openOutputStream returns null, no bytes are copied and the success report
                // below still runs. When it is not null, both streams are closed by use even if
                // the copy throws.
                activity.contentResolver.openOutputStream(argument as Uri)?.use { output ->
                    FileInputStream(file).use { input -> input.copyTo(output) }
                }
                val dispatchers = DispatcherProvider.INSTANCE
                val mainDispatcher = MainDispatcherHolder.dispatcher
                // SaveOutcomeTask with 0 reports success on the main dispatcher. Any Exception
                // raised while copying or while starting this report is caught and turned into the
                // failure report instead.
                val task = SaveOutcomeTask(activity, null, 0)
                this.label = 1
                if (CoroutineLauncher.runInContext(mainDispatcher, task, this) === suspended) {
                    return suspended
                }
                return Unit
            } catch (e: Exception) {
                e
            }
        }
        error.message
        val dispatchers = DispatcherProvider.INSTANCE
        val mainDispatcher = MainDispatcherHolder.dispatcher
        // Failure report with 1, at label 2. The caught exception's message is read and not used.
        val task = SaveOutcomeTask(activity, null, 1)
        this.label = 2
        if (CoroutineLauncher.runInContext(mainDispatcher, task, this) !== suspended) {
            return Unit
        }
        return suspended
    }

    // Receives items from the channel one by one and hands each to the stored action;
    // label 1 resumes after a receive, label 2 after the action completed.
    private fun receiveAndProcess(result: Any?): Any? {
        // The owner supplies four fields: a shared counter, a scope, the action and the channel.
        // Each is read by its name as it stands.
        val owner = receiver as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
        val label = this.label
        val suspended = SuspendState.COROUTINE_SUSPENDED
        // Label 1 is the resume of a parked receive, where result is the received item and the
        // action comes from savedLocal. Label 2 is the resume after the action has finished.
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Results.throwOnFailure(result)
            } else {
                val action: TwoArgFunction = this.savedLocal as ImageLoadTask
                Results.throwOnFailure(result)
                this.savedLocal = null
                this.label = 2
                if (action.invoke(result, this) === suspended) {
                    return suspended
                }
            }
            // Each processed item decrements the shared counter, and reaching 0 ends the loop with
            // Unit. For example, a counter at 3 stops after the third item, unless something else
            // changes the counter in the meantime.
            if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                    .decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        } else {
            Results.throwOnFailure(result)
            // On first entry the counter must already be positive; otherwise the body throws
            // "Check failed." before it receives anything.
            if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                    .get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
        }
        receiveLoop@ while (true) {
            // Throws if the owner's scope has been cancelled, and this runs before each receive.
            CoroutineHelpers.ensureActive((owner.r4zUf3u9TDA8Y53jtkWJA31 as TaskScope)
                    .currentContext())
            val action: TwoArgFunction = owner.xmOabgaZEjax9X3mqXh7F as ImageLoadTask
            val channel = owner.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW as ChannelBuffer
            // The action is parked in savedLocal because a receive that suspends resumes at label
            // 1, and that path needs the action.
            this.savedLocal = action
            this.label = 1
            val receivers = ChannelBuffer.RECEIVERS_UPDATER
            val segmentUpdater = ChannelBuffer.RECEIVE_SEGMENT_UPDATER
            var segment = segmentUpdater.get(channel) as ChannelSegment
            while (!channel.isReceiveClosed()) {
                // Claims the next receive slot atomically and splits it into a segment id and a
                // cell. For example, with a block size of 32, index 70 gives block 2 and cell 6.
                val index = receivers.getAndIncrement(channel)
                val blockSize = ChannelSymbols.CELLS_PER_BLOCK
                val blockId = index / blockSize
                val cell = (index % blockSize).toInt()
                if (segment.id != blockId) {
                    // A null from findReceiveSegment means that block cannot be used, so the loop
                    // claims a new index rather than using this one.
                    val found = channel.findReceiveSegment(blockId, segment) ?: continue
                    segment = found
                }
                // First try without registering a waiter. A value here is the element itself, or
                // one of the channel markers tested below.
                var received: Any? = channel.tryReceiveCell(segment, cell, index, null)
                val suspendMark: Marker = ChannelSymbols.SUSPENDED
                if (received === suspendMark) {
                    throw IllegalStateException("unexpected")
                }
                val failedMark: Marker = ChannelSymbols.FAILED
                // FAILED means this cell yields nothing. When the index lies below the send count,
                // the previous segment link is released, and the loop then claims another index.
                if (received === failedMark) {
                    if (index < channel.sendCount()) {
                        segment.releasePrevious()
                    }
                    continue
                }
                // NO_WAITER means no element is ready yet. A cancellable continuation built from
                // the intercepted this is registered in the same cell, and a later send can resume
                // it there.
                if (received === ChannelSymbols.NO_WAITER) {
                    val continuation: ResumableContinuation =
                            CoroutineHelpers.getOrCreateCancellableContinuation(Interception.intercepted(this))
                    try {
                        val attempt = channel.tryReceiveCell(segment, cell, index, continuation)
                        if (attempt === suspendMark) {
                            // The waiter is now parked in the cell. The cancellation hook records
                            // the segment and cell, so a cancelled receive can clear its slot.
                            continuation.invokeOnCancellation(segment, cell)
                        } else if (attempt === failedMark) {
                            if (index < channel.sendCount()) {
                                segment.releasePrevious()
                            }
                            // The registered attempt failed, so indexes are claimed again with the
                            // same continuation until a cell either parks it, gives an element or
                            // the channel closes for receive.
                            var retrySegment = segmentUpdater.get(channel) as ChannelSegment
                            while (true) {
                                if (channel.isReceiveClosed()) {
                                    // A closed channel resumes the waiter with the channel's
                                    // receive exception, so getResult below throws it instead of
                                    // returning an item.
                                    continuation.resumeWith(Results.createFailure(channel.receiveException()))
                                    break
                                }
                                val retryIndex = receivers.getAndIncrement(channel)
                                val retryBlockSize = ChannelSymbols.CELLS_PER_BLOCK
                                val retryBlockId = retryIndex / retryBlockSize
                                val retryCell = (retryIndex % retryBlockSize).toInt()
                                val target: ChannelSegment
                                if (retrySegment.id != retryBlockId) {
                                    target = channel.findReceiveSegment(retryBlockId, retrySegment) ?: continue
                                } else {
                                    target = retrySegment
                                }
                                val retried = channel.tryReceiveCell(target, retryCell, retryIndex,
                                        continuation)
                                if (retried === ChannelSymbols.SUSPENDED) {
                                    continuation.invokeOnCancellation(target, retryCell)
                                    break
                                }
                                if (retried === ChannelSymbols.FAILED) {
                                    if (retryIndex < channel.sendCount()) {
                                        target.releasePrevious()
                                    }
                                    retrySegment = target
                                    continue
                                }
                                if (retried === ChannelSymbols.NO_WAITER) {
                                    throw IllegalStateException("unexpected")
                                }
                                target.releasePrevious()
                                continuation.resume(retried, null)
                                break
                            }
                        } else {
                            segment.releasePrevious()
                            continuation.resume(attempt, null)
                        }
                    } catch (e: Throwable) {
                        // The claimed reusable continuation is released before any exception
                        // propagates, so it is not left bound to this receive.
                        continuation.releaseClaimedReusableContinuation()
                        throw e
                    }
                    // Returns the marker while the waiter is still parked; otherwise it returns
                    // the item the resume delivered, or throws the failure.
                    received = continuation.getResult()
                } else {
                    segment.releasePrevious()
                }
                if (received === suspended) {
                    return suspended
                }
                // savedLocal is cleared and label moves to 2 before the action runs, so a resume
                // after the action skips the receive-resume path.
                this.savedLocal = null
                this.label = 2
                // The action is another ImageLoadTask invoked as a two-argument function, given
                // the item and this continuation. A parked action returns the marker to the
                // caller.
                if (action.invoke(received, this) === suspended) {
                    return suspended
                }
                if (((owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger)
                        .decrementAndGet() == 0) {
                    return UnitValue.INSTANCE
                }
                continue@receiveLoop
            }
            // The loop ends only when the channel is closed for receive, and then the channel's
            // receive exception is thrown to the caller.
            val error = channel.receiveException()
            val level = DebugFlags.LEVEL
            throw error
        }
    }

    // Loads the list on the IO scheduler, stores it in the view model and resets its index state.
    private fun loadItems(result: Any?): Any? {
        var outcome = result
        val viewModel = receiver as ListViewModel
        val label = this.label
        val target: ListViewModel
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf(),
                        byteArrayOf()))
            }
            // On resume the view model comes back from savedLocal, where it was parked before the
            // load was started.
            target = this.savedLocal as ListViewModel
            Results.throwOnFailure(outcome)
        } else {
            Results.throwOnFailure(outcome)
            val cached: ArrayList<*> = ListCache.ITEMS
            this.savedLocal = viewModel
            this.label = 1
            val defaultScheduler: DefaultScheduler = DispatcherHolder.DEFAULT
            // Runs LoadListTask on IoScheduler. A parked load returns the marker, and the list is
            // delivered later at label 1.
            outcome = CoroutineHelpers.withContext(IoScheduler.INSTANCE,
                    LoadListTask(true, true, false, null),
                    this)
            val suspended = SuspendState.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            target = viewModel
        }
        // The loaded list replaces items, the view model is updated with its pendingValue, and
        // indexState is set to 0 through updateState.
        target.items = outcome as List<*>
        viewModel.update(viewModel.pendingValue)
        val indexState: StateHolder = viewModel.indexState
        val zero = Integer(0)
        indexState.updateState(null, zero)
        return UnitValue.INSTANCE
    }

    // Suspend steps that poll permissions, copy settings, collect a set,
    // process a list and request access.
    private suspend fun requestPermissionLoop() {
        // The page's actionType picks the check: 0 uses storage access, 1 all-files access and 2
        // the system write-settings permission. Any other type counts as not granted, so polling
        // goes on until src stops being active.
        val page = arg as PermissionMiddlePage
        val src = source as CoroutineScope

        while (src.isActive) {
            val mode = PermissionMiddlePage.MODE_NONE

            // 1. 检查当前权限状态
            val hasPermission = when (page.actionType) {
                0 ->
                    ConnectivityChecker.hasStorageAccess()
                1 ->
                    StoragePermissions.hasAllFilesAccess()
                2 ->
                    android.provider.Settings.System.canWrite(page)
                else -> false
            }

            if (hasPermission) {
                // 2. 权限已获取 -> 跳转回 PermissionMiddlePage
                val intent = Intent(page, PermissionMiddlePage::class.java).apply {
                    // Using SINGLE_TOP together with CLEAR_TOP brings an existing
                    // PermissionMiddlePage back to the front instead of stacking a second one on
                    // top of it.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                page.startActivity(intent)

                // 已跳转，停止轮询
                src.cancel()
            }

            // 每隔 500ms 检查一次
            kotlinx.coroutines.delay(500)
        }
    }

    // 读取 data 的首个值，复制其内容后写回 holder
    private suspend fun resumeAndProcess() {
        // Waits for the first value of the store's data, copies its map through
        // RadioSettingsBinding.copyMap, and writes a new snapshot built from the copy with the
        // flag set to true.
        val holder = arg as PreferencesHolder
        val data = holder.store.data
        val snapshot = Flows.firstValue(data) as SettingsSnapshot
        PreferencesHolder.update(
            holder,
            SettingsSnapshot(RadioSettingsBinding.copyMap(snapshot.toMap()), true)
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectSet() {
        val onDone = arg as () -> Unit
        try {
            val provider = source as SetSource
            val set = SetSource.load(provider) as Set<*>
        } finally {
            // Runs in finally, so onDone is called whether the load finishes, throws or is
            // cancelled.
            onDone.invoke()
        }
    }

    private suspend fun processList() {
        val initializer = source as DataInitializer
        val list = arg as List<*>
        // Hands the list and the initializer to ListProcessor.process, and whatever that suspends
        // on becomes the suspension of this body.
        ListProcessor.process(list, initializer)
    }

    private suspend fun checkAndRequest(): Any? {
        val db = source as Database
        // Access is requested when either check fails. For example, if access is granted but the
        // database is not ready, shouldRequest is true.
        val shouldRequest = !db.isGranted() || !db.isReady()

        val launcher = arg as AccessLauncher
        val action = RequestAccessAction(shouldRequest, db, null, launcher)
        // The value returned by updateState becomes the body's result, and runBody hands it back
        // through invokeSuspend.
        return db.updateState(false, action)
    }

    /**
     * 图片加载任务
     */
    suspend fun applyWallpaper(holder: PreviewHolder) {
        // 在IO线程中设置壁纸，然后提示结果；任何异常都提示失败
        try {
            // fileSource is null when the holder has no source. The wallpaper type is the Int that
            // create stored in arg2 for kind 17.
            val fileSource = holder.source?.fileData
            val wallpaperType = arg as Int?
            withContext(Dispatchers.IO) {
                // The setter runs on the IO dispatcher. The success toast only follows if it
                // returns normally, and any Exception in the block, including one from the cast
                // above, shows R.string.r3 instead.
                WallpaperSetter(fileSource, wallpaperType)()
            }
            ToastHelper.showResource(R.string.r5)
        } catch (e: Exception) {
            ToastHelper.showResource(R.string.r3)
        }
        // Pauses 10 ms after either toast before the body completes.
        delay(10L)
    }

    /**
     * Hands the KeyMarker receiver to the stored ImageSetTask's returnWallpaper and finishes when
     * that call does.
     */
    suspend fun emitResult(keyMarker: KeyMarker) {
        (arg as ImageSetTask).returnWallpaper(keyMarker)
    }

    // Hands the uri to the permission handler's provider and suspends while it works.
    private fun invokeSuspend2(result: Any?): Any? {
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val handler = this.source as PermissionHandler
            val provider = handler.provider
            val uri = this.arg as Uri
            this.label = 1
            // The provider gets the uri and this continuation. A parked call returns the marker,
            // and the resume at label 1 ends with Unit, dropping whatever the provider produced.
            if (provider.handle(uri, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
