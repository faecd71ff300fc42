@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.continuation

import app.actions.ItemSelectDialog
import app.ui.PhotoListListener
import app.coroutines.iteration.ImageSetTask
import app.coroutines.iteration.KeyMarker
import app.coroutines.iteration.DataInitializer
import app.lookup.ActionHandler as AppListLoader
import app.sync.SharedCounter
import app.net.coroutine.Database
import access.AccessLauncher
import actions.RequestAccessAction
import binding.RadioSettingsBinding
import connectivity.ConnectivityChecker
import database.SetSource
import lists.ListProcessor
import app.storage.hasAllFilesAccess
import prefs.SettingsSnapshot
import settings.PreferencesHolder
import app.sort.ui.FilterSettings
import wallpaper.WallpaperSetter
import channels.ChannelSink
import collectors.FlowSource
import events.ActionEvent
import folderpicker.PublishItemsTask
import groups.Group
import groups.GroupChild
import items.PickFolderViewModel2
import media.MediaProbe
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import options.MonitorOptions
import recycle.SelectAllTask
import selection.SelectionState
import tasks.MeasureBlock
import tasks.PageSumBlock
import transfer.SpeedMonitor
import validation.DecoderRegistry
import validation.MediaChecks
import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import app.actions.ItemSelectFragment
import app.actions.RenameFragment
import app.ads.bootstrap.AdSdkBootstrap
import app.ads.list.ListAdData
import app.ads.list.ListAdViewHolder
import app.filebrowser.FileBrowserFragment
import app.lifecycle.LifecycleBlockTask
import app.pagelist.SearchViewModel
import app.permission2.PermissionHandler
import app.model.MeasurementDataSource
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.storage.ToastHelper
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import com.dramevio.rich.filemanager.open.permission.PermissionMiddlePage
import com.rajat.pdfviewer.PdfViewerActivity
import coroutines.Continuation2
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend lambda shared by several call sites (one merged class of many small suspend blocks);
 * [kind] tells which values it captured and which body it runs, [label] holds the resume point.
 * The fields and constructors are those of [ClearCacheContinuation]. The two arguments of
 * [invoke] are the receiver and the continuation.
 */
class ImageLoadTask : ClearCacheContinuation {

    constructor(arg: Any?, completion: Continuation2?, kind: Int) : super(arg, completion, kind)

    constructor(source: Any?, arg: Any?, completion: Continuation2?, kind: Int) : super(source, arg, completion, kind)

    // Kind 25. The given function must itself be a suspend lambda.
    constructor(block: (Any?, Any?) -> Any?, job: Ref.ObjectRef<Any?>?, completion: Continuation2?) : super(block, job, completion)

    // Kind 15: the label field holds the page number.
    constructor(callback: (Boolean, Int, Bitmap?) -> Unit, page: Int, bitmap: Bitmap?, completion: Continuation2?) :
        super(callback, page, bitmap, completion)

    // Kind 18: the scope's lifecycle and the block to run bound to it.
    constructor(scope: LifecycleCoroutineScope, block: (Any?, Any?) -> Any?, completion: Continuation2?) :
        super(scope, block, completion, 18)

    // Builds a fresh instance of the same kind that carries the same captured values.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val a = this.arg
        val c2 = completion as Continuation2
        // Two shapes follow. Where only arg is captured, the copy stores the incoming value
        // parameter (the receiver). Where this.source is itself a captured value, it is passed on
        // and the value parameter is dropped.
        return when (this.kind) {
            0, 2, 3, 6, 7, 21, 24, 26, 29 -> ImageLoadTask(a, c2, this.kind).also { it.source = value }
            // this.label is forwarded with the bitmap as a captured value. This constructor takes
            // no kind argument, like those for kinds 18 and 25.
            15 -> ImageLoadTask(this.source as (Boolean, Int, Bitmap?) -> Unit, this.label, a as Bitmap?, c2)
            18 -> ImageLoadTask(this.source as LifecycleCoroutineScope, a as (Any?, Any?) -> Any?, c2)
            25 -> ImageLoadTask(this.source as (Any?, Any?) -> Any?, a as Ref.ObjectRef<Any?>?, c2)
            11, 20, 27, 28 -> ImageLoadTask(a, c2, this.kind)
            else -> ImageLoadTask(this.source, a, c2, this.kind)
        } as Continuation<Unit>
    }

    // Creates a fresh instance for the receiver and runs it. The result of create is cast back to
    // ImageLoadTask so invokeSuspend runs on the new instance, not on this one.
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as ImageLoadTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (kind == 15) {
            // For this kind the label field holds the page number.
            val page = label
            result.throwOnFailure()
            (source as (Boolean, Int, Bitmap?) -> Unit).invoke(true, page, arg as Bitmap?)
            return Log.d("PdfRendererCore", "Page " + page + " loaded from cache")
        }
        if (label != 0) {
            // Only labels 0 and 1 exist. Any other value means resume came without a first run.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, result holds the body's outcome, and a failure is rethrown here.
            result.throwOnFailure()
            return result.getOrNull()
        }
        result.throwOnFailure()
        // Set before the body starts so that, if it suspends, the later resume takes the
        // label-1 branch and does not run the body a second time.
        label = 1
        val body: suspend () -> Any? = { runBody() }
        return body.startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun runBody(): Any? = when (kind) {
        0 -> publishTicks()
        1 -> selectAll()
        2 -> trackConstraint()
        3 -> (arg as FileBrowserFragment).fetchAndPublish(source as ItemSelectDialog)
        4 -> (source as FileBrowserFragment).loadFolders(arg as List<*>)
        5 -> replaceAlbumItem()
        6 -> {
            val dialog = arg as ItemSelectFragment
            val checked = dialog.binding.firstCheckBox.isChecked
            dialog.deleteSelected(checked, source as ItemSelectDialog)
        }
        7 -> {
            val textInput = arg as RenameFragment
            val newText = textInput.binding.input.text.toString()
            RenameFragment.submitRename(textInput, newText, source as ItemSelectDialog)
        }
        8 -> {
            delay(1000L)
            (arg as ChannelSink).submit(ActionEvent(7))
            Unit
        }
        9 -> measureSpeed()
        10 -> sumSelectedGroups()
        11 -> loadPages()
        12 -> loadAdIntoContainer()
        13 -> (source as suspend (Any?) -> Any?).invoke(arg)
        14 -> (source as suspend (Any?) -> Any?).invoke((arg as Ref.ObjectRef<Any?>).element)
        16 -> copyPdfToUri()
        17 -> applyWallpaper(source as FilterSettings)
        18 -> runOnMainImmediate()
        19 -> checkAndRequest()
        20 -> loadItems()
        21 -> requestPermissionLoop()
        // Hands the uri to the permission handler's provider and suspends while it works.
        22 -> {
            val provider = (source as PermissionHandler).provider as MeasurementDataSource
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> provider.submitTrigger(arg as Uri, c) }
        }
        23 -> collectSet()
        24 -> processList()
        25 -> invokeWithValue()
        26 -> emitResult(source as KeyMarker)
        27 -> receiveAndProcess()
        28 -> resumeAndProcess()
        else -> {
            (arg as FlowSource).collectInto(source as ProducerScope<Any?>)
            Unit
        }
    }

    // Publish the value every 500 ms until the job is no longer active.
    private suspend fun publishTicks(): Any? {
        val scope = source as CoroutineScope
        val entry = arg as ActionHandler
        while (scope.isActive) {
            delay(500L)
            entry.state.emit(Unit)
        }
        return Unit
    }

    private suspend fun selectAll(): Any? {
        val owner = source as RecycleBinPage
        val viewModel = owner.viewModel
        val selected = (arg as View).isSelected
        withContext(Dispatchers.IO, SelectAllTask(viewModel, selected, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    // Forwards every value of the constraint tracker to the producer until the producer closes.
    private suspend fun trackConstraint(): Any? {
        val producer = source as ProducerScope<Any?>
        val tracker = arg as ConstraintTracker<Any?>
        val listener = object : ConstraintListener<Any?> {
            override fun onConstraintChanged(newValue: Any?) {
                producer.trySend(newValue)
            }
        }
        // The first listener starts the tracking; every listener gets the current value.
        tracker.addListener(listener)
        producer.awaitClose { tracker.removeListener(listener) }
        return Unit
    }

    private suspend fun replaceAlbumItem(): Any? {
        val path = arg as String
        val state = source as PhotoListListener
        val snapshot = state.itemsSnapshot
        if (snapshot.isEmpty()) {
            return Unit
        }
        val index = snapshot.indexOfFirst { it is PickFolderViewModel2 }
        if (index == -1) {
            return Unit
        }
        val currentItem = snapshot.getOrNull(index)
        if (currentItem == null || currentItem !is PickFolderViewModel2) {
            return Unit
        }
        val resultList = ArrayList(snapshot)
        // Unless an item was already accepted, drop the placeholder for files that can't be read.
        var replace = true
        if (!state.isAlbumListChanged) {
            val folderEntry = MediaProbe.probe(path)
            if (folderEntry != null && folderEntry.length == 0) {
                replace = false
            } else if (!MediaChecks.isSupported(folderEntry)
                || DecoderRegistry.DEFAULT.findDecoder(folderEntry) == null
            ) {
                replace = false
            }
        }
        if (replace) {
            val id = currentItem.id
            resultList[index] = PickFolderViewModel2(id, path)
            state.isAlbumListChanged = true
        } else {
            resultList.remove(currentItem)
            state.fileListChanged = true
        }
        withContext(Dispatchers.IO, PublishItemsTask(state, resultList, null, 2) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    private suspend fun measureSpeed(): Any? {
        val monitor = arg as SpeedMonitor
        val timeoutMillis = (source as MonitorOptions).timeoutMillis
        if (timeoutMillis > 0L) {
            return withTimeout(timeoutMillis, MeasureBlock(monitor, null, 7) as suspend CoroutineScope.() -> Any?)
        }
        monitor.measure()
        return Unit
    }

    private suspend fun sumSelectedGroups(): Any? {
        val selection = source as SelectionState
        val isEmpty = selection.countsByGroup.isEmpty()
        val pages = arg as List<*>
        val selectedGroups = pages.filterIsInstance<Group>().filter { it.selected }
        var total = 0L
        for (page in selectedGroups) {
            // Group counts and child ids are only collected on the first pass.
            if (isEmpty) {
                val children = page.children
                selection.countsByGroup.put(page.groupId, children?.size ?: 0)
                if (children != null) {
                    selection.selectedIds.addAll(children.map { (it as GroupChild).id })
                }
            }
            total += page.byteSize
        }
        selection.totalSize = total
        withContext(Dispatchers.IO, PageSumBlock(selection, null, 1) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    // Loads the app list on the IO dispatcher, stores it in the view model and resets its position.
    private suspend fun loadPages(): Any? {
        val pages = arg as SearchViewModel
        val loaded = withContext(Dispatchers.IO) { AppListLoader(false, true, true).load() }
        pages.items = loaded as List<*>
        pages.applyQuery(pages.query)
        pages.position.value = 0
        return Unit
    }

    /** Runs the captured block on the immediate main dispatcher, bound to the scope's lifecycle. */
    private suspend fun runOnMainImmediate(): Any? {
        val lifecycle = (source as LifecycleCoroutineScope).lifecycle
        val block = arg as (Any?, Any?) -> Any?
        withContext(Dispatchers.Main.immediate, LifecycleBlockTask(lifecycle, block, null) as suspend CoroutineScope.() -> Any?)
        return Unit
    }

    /** Calls the captured block with the value held by [arg] and returns its result. */
    private suspend fun invokeWithValue(): Any? {
        val block = source as suspend (Any?) -> Any?
        val value = (arg as Ref.ObjectRef<Any?>?)?.element
        return block.invoke(value)
    }

    /** Loads an ad into the holder's container and marks the holder as loaded. */
    private suspend fun loadAdIntoContainer(): Any? {
        val holder = source as ListAdViewHolder
        val container = holder.binding.root as FrameLayout
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val scene = (arg as ListAdData).scene ?: ""
        AdSdkBootstrap.loadAdIntoGroup(container, scene, R.layout.ch)
        holder.loading.set(true)
        return Unit
    }

    /**
     * Copies the viewer's file to the content URI in [arg], then reports the outcome
     * on the main dispatcher (0 after a successful copy, 1 after a failure).
     */
    private suspend fun copyPdfToUri(): Any? {
        val activity = source as PdfViewerActivity
        val outcome = try {
            val path = activity.intent.getStringExtra(PdfViewerActivity.FILE_URL) ?: return Unit
            val file = File(path)
            activity.contentResolver.openOutputStream(arg as Uri)?.use { output ->
                FileInputStream(file).use { input -> input.copyTo(output) }
            }
            0
        } catch (e: Exception) {
            e.message
            1
        }
        withContext(Dispatchers.Main) {
            val message = if (outcome == 0) com.rajat.pdfviewer.R.string.file_saved_successfully
            else com.rajat.pdfviewer.R.string.pdf_viewer_error
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    // Sets the image as wallpaper on the IO thread, then shows the result; any exception shows
    // the failure message.
    private suspend fun applyWallpaper(holder: FilterSettings): Any? {
        try {
            val fileSource = holder.extra?.fileData
            val wallpaperType = arg as Int?
            withContext(Dispatchers.IO) {
                WallpaperSetter(fileSource, wallpaperType)()
            }
            ToastHelper.showResource(R.string.r5)
        } catch (e: Exception) {
            ToastHelper.showResource(R.string.r3)
        }
        delay(10L)
        return Unit
    }

    private suspend fun emitResult(keyMarker: KeyMarker): Any? {
        (arg as ImageSetTask).returnWallpaper(keyMarker)
        return Unit
    }

    // Receives items from the channel one by one and hands each to the stored action, until the
    // shared counter drops to zero.
    private suspend fun receiveAndProcess(): Any? {
        val owner = arg as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
        val counter = (owner.H1IEWpwWdDCmFc0Ys8J3 as SharedCounter).value as AtomicInteger
        if (counter.get() <= 0) {
            throw IllegalStateException("Check failed.")
        }
        while (true) {
            (owner.r4zUf3u9TDA8Y53jtkWJA31 as CoroutineScope).coroutineContext.ensureActive()
            val action = owner.xmOabgaZEjax9X3mqXh7F as suspend (Any?) -> Any?
            val channel = owner.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW as kotlinx.coroutines.channels.ReceiveChannel<Any?>
            val received = channel.receive()
            action.invoke(received)
            if (counter.decrementAndGet() == 0) {
                return Unit
            }
        }
    }

    // Loads the list on the IO dispatcher, stores it in the view model and resets its position.
    private suspend fun loadItems(): Any? {
        val viewModel = arg as SearchViewModel
        val outcome = withContext(Dispatchers.IO) { AppListLoader(true, true, false).load() }
        viewModel.items = outcome as List<*>
        viewModel.applyQuery(viewModel.query)
        viewModel.position.value = 0
        return Unit
    }

    private suspend fun requestPermissionLoop(): Any? {
        val page = arg as PermissionMiddlePage
        val src = source as CoroutineScope

        while (src.isActive) {
            // 1. Check the current permission state
            val hasPermission = when (page.actionType) {
                0 ->
                    ConnectivityChecker.hasStorageAccess()
                1 ->
                    hasAllFilesAccess()
                2 ->
                    android.provider.Settings.System.canWrite(page)
                else -> false
            }

            if (hasPermission) {
                // 2. Permission granted -> go back to PermissionMiddlePage
                val intent = Intent(page, PermissionMiddlePage::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                page.startActivity(intent)

                // Done, stop polling
                src.cancel()
            }

            // Check again every 500 ms
            delay(500)
        }
        return Unit
    }

    // Reads the first value of data, copies its content and writes it back to the holder.
    private suspend fun resumeAndProcess(): Any? {
        val holder = arg as PreferencesHolder
        val data = holder.store.data
        val snapshot = data.first() as SettingsSnapshot
        PreferencesHolder.update(
            holder,
            SettingsSnapshot(RadioSettingsBinding.copyMap(snapshot.toMap()), true)
        )
        return Unit
    }

    private suspend fun collectSet(): Any? {
        val onDone = arg as () -> Unit
        try {
            val provider = source as SetSource
            val set = SetSource.load(provider) as Set<*>
        } finally {
            onDone.invoke()
        }
        return Unit
    }

    private suspend fun processList(): Any? {
        val initializer = source as DataInitializer
        val list = arg as List<*>
        ListProcessor.process(list, initializer)
        return Unit
    }

    private suspend fun checkAndRequest(): Any? {
        val db = source as Database
        val shouldRequest = !db.isGranted() || !db.isReady()

        val launcher = arg as AccessLauncher
        val action = RequestAccessAction(shouldRequest, db, null, launcher)
        return db.updateState(false, action)
    }
}
