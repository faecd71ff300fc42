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
import coroutines.Continuation2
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

// Coroutine body shared by several suspend lambdas; [kind] selects which one runs.
class ImageLoadTask(
    @JvmField val kind: Int,
    @JvmField var arg1: Any?,
    @JvmField val arg2: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(completion), Continuation2 {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = arg1 as TaskScope
                var outcome: Any? = SuspendMarker.COROUTINE_SUSPENDED
                val step = label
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
                    val job = scope.context().find(JobKey.KEY) as TaskJob?
                    if (job != null && !job.isActive()) {
                        outcome = UnitValue.INSTANCE
                        break
                    }
                    arg1 = scope
                    label = 1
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
                    val listener = StateListener(monitor, producer)
                    val tracker = monitor.source
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts the tracking.
                            if (tracker.listeners.size == 1) {
                                tracker.currentValue = tracker.readCurrent()
                                AppLogger.get()
                                TrackerLog.level
                                java.util.Objects.toString(tracker.currentValue)
                                tracker.startTracking()
                            }
                            listener.onChanged(tracker.currentValue)
                        }
                    }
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
                val scope = arg1 as DialogScope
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
                    val items = state.itemsSnapshot
                    val snapshot = state.itemsSnapshot
                    if (!items.isEmpty()) {
                        val size = snapshot.size
                        var index = 0
                        var i = 0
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
                        val resultList = ListUtils.copyOf(snapshot)
                        // Unless an item was already accepted, drop the placeholder for files that can't be read.
                        var replace = true
                        if (!state.isAlbumListChanged) {
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                            StringCipher.decode(byteArrayOf(), byteArrayOf())
                            val folderEntry = MediaProbe.probe(path)
                            if (folderEntry != null && folderEntry.length == 0) {
                                StringCipher.decode(byteArrayOf(), byteArrayOf())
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
                        DispatcherHolder.DEFAULT
                        val io = BackgroundDispatchers.io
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
                val scope = arg1 as DialogScope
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
                val scope = arg1 as DialogScope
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
                    label = 1
                    if (Suspensions.pause(1000L, this) === outcome) {
                        return outcome
                    }
                }
                AppLogger.get()
                EventFlags.current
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
                        return result as UnitValue
                    }
                    if (step != 2) {
                        throw IllegalStateException(StringCipher.decode(byteArrayOf(), byteArrayOf()))
                    }
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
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
                    val isEmpty = selection.countsByGroup.isEmpty()
                    val pages = arg2 as List<*>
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
                        total += page.byteSize
                    }
                    selection.totalSize = total
                    DispatcherHolder.DEFAULT
                    val io = BackgroundDispatchers.io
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
                    target = arg1 as PageViewModel
                    Results.throwOnFailure(result)
                    loaded = result
                } else {
                    Results.throwOnFailure(result)
                    LoadedCache.items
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
                    val value = (arg2 as kotlin.jvm.internal.iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU_2).yWvV13TXvkybPlIJ7t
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
                Results.throwOnFailure(result)
                (arg1 as Callback3).invoke(true, page, arg2 as Bitmap)
                val d = Log.d("PdfRendererCore", "Page " + page + " loaded from cache")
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
}
