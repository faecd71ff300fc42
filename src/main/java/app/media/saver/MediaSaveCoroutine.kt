/*
 * Runs one of several suspendable jobs, chosen by caseIndex when the object is built. savedArg and
 * savedValue are captured at construction, and the invoke argument is the only value supplied at
 * call time. The jobs collect or emit flows, save a bitmap as a PNG file, run scan tasks and
 * publish their results into view-model flows, edit a settings data store, deliver queued
 * messages, refresh an adapter, load files, and update a progress value after a delay. Every job
 * returns Unit except the bitmap save, which returns the created file item or null.
 */
package app.media.saver

import android.graphics.Bitmap
import android.os.Environment
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.lifecycle.viewModelScope
import com.google.android.gms.internal.ads.co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.LinkedBlockingDeque
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.ads2.FileListViewModel
import app.analytics.eventlog.CleanScanTask
import app.clean.coroutine.CleanViewModel
import app.clean.ui.QueryViewModel
import app.config.AppConfig
import app.continuation.SavedValueEdit
import app.data.MessageComparator
import app.data.SettingsRepository
import app.diagnostics.ConnectionChecker
import app.files.FileData
import app.files.FileLoad
import app.files.FileStore
import args.EmptyCleanArgs
import app.listing.AdapterLoad
import app.ocr.data.EditTransform
import app.runner.TaskRunner
import lanlaLor.MinimumSizeCondition
import app.scan.SizeScanViewModel
import app.storage.StoragePrefs
import app.support.createFileItem
import app.task.ScanTask
import app.util.AppUtils

class MediaSaveCoroutine(
    val savedArg: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {
    /**
     * Stays null unless one of the constructors that take a value is used, so cases 4, 5, 8 and
     * the default branch need that form or their casts fail.
     */
    var savedValue: Any? = null

    constructor(savedValue: Any?, savedArg: Any?, caseIndex: Int) : this(savedArg, caseIndex) {
        this.savedValue = savedValue
    }

    // The callers' forms: (arg, completion, kind) and (value, arg, completion, kind).
    constructor(savedArg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(savedArg, caseIndex)

    /**
     * The completion argument is accepted and then dropped; only value, arg and kind are kept.
     */
    constructor(savedValue: Any?, savedArg: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(savedValue, savedArg, caseIndex)

    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
                // Suspends until the holder's loadingState finishes collecting into the collector
                // passed as input.
                0 -> {
                    val holder = savedArg as LoadingStateHolder
                    holder.loadingState.collect(input as FlowCollector<Any?>)
                    Unit
                }

                1 -> {
                    val flow = savedArg as FlowCollector<Any?>
                    flow.emit(input)
                    Unit
                }

                // Returns null at once for a null bitmap, and also when any exception occurs
                // during the save, because fileItem then stays null.
                2 -> {
                    val bitmap = savedArg as Bitmap?
                    if (bitmap == null) return null
                    var fileItem: FileData? = null
                    try {
                        // Images are saved into a folder under the shared Pictures directory
                        val downloadPath =
                            Environment.DIRECTORY_PICTURES + File.separator + "com.example.savedimages"
                        val directory =
                            File(Environment.getExternalStorageDirectory(), downloadPath)
                        if (!directory.exists()) {
                            directory.mkdirs()
                        }
                        // The name is the current time in milliseconds plus .png, for example
                        // 1234567890123.png.
                        val imageFile = File(directory, "${System.currentTimeMillis()}.png")
                        val fileOutputStream: FileOutputStream = FileOutputStream(imageFile)
                        // use closes the stream even if compress throws. The PNG format is
                        // lossless, so the quality value of 100 has no effect.
                        fileOutputStream.use { stream ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        }
                        fileItem = createFileItem(imageFile)
                    } catch (e: Exception) {
                        // The image is not saved; nothing is recorded
                    }
                    // FileStore is told about the new file only when the write and createFileItem
                    // both succeeded.
                    if (fileItem != null) {
                        val fileItemList = listOf(fileItem)
                        FileStore.describeEntries(fileItemList)
                    }
                    fileItem
                }

                3 -> {
                    val viewModel = savedArg as SizeScanViewModel
                    // The threshold is ten times the configured minimum size, for example a
                    // minSize of 5 gives 50.
                    val task = MinimumSizeCondition(10 * AppConfig.current.minSize)
                    TaskRunner(viewModel.viewModelScope).run(arrayOf<ScanTask>(task))
                    val list = task.result as List<*>?
                    viewModel.stateFlow.setItems(list)
                    // The flag is true when the task produced no list or an empty one. The count
                    // is then reset to 0.
                    viewModel.enabledFlow.value = list.isNullOrEmpty()
                    val integer = 0
                    viewModel.countFlow.value = integer
                    Unit
                }

                // Only an IOException from the update is caught and discarded. Any other
                // exception, including a failed cast, escapes from invoke.
                4 -> {
                    try {
                        val dataStore = (savedValue as SettingsRepository).dataStore
                        val valueEdit = SavedValueEdit(savedArg as String, null, 17)
                        dataStore.updateData(EditTransform(valueEdit, null, 1))
                    } catch (e: IOException) {
                        e.toString()
                    }
                    Unit
                }

                5 -> {
                    val list = savedArg as ArrayList<*>
                    val client = savedValue as co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5
                    val deque = client.DP2IewnV5zu5ANKHPPwDjwzLkU6Zxeb7k9Q2KW as LinkedBlockingDeque<Message>
                    val map = ConnectionChecker.checkAll()
                    // Messages are only delivered while at least one connection is ready
                    if (map.isNotEmpty() && map.values.any { it.state.isReady() }) {
                        val messages = listOf(
                            co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(client, list, 2),
                            co28b7Domu3qesWCrcRuaNr7ULx0iaTXWRupMN5.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(client, list, 1)
                        ).filterNotNull().sortedWith(MessageComparator())
                        for (msg in messages) {
                            // The messenger is read again for every message, so a change between
                            // sends is picked up.
                            val messenger = client.xmOabgaZEjax9X3mqXh7F as Messenger?
                            if (messenger != null) {
                                try {
                                    messenger.send(msg)
                                    continue
                                } catch (e: RemoteException) {
                                    // Keep the message for a later delivery
                                    if (deque.offer(msg)) deque.size
                                    continue
                                }
                            }
                            // This is reached only when there is no messenger. offer returns false
                            // when the deque is full, and the message is then dropped.
                            if (deque.offer(msg)) deque.size
                        }
                    }
                    Unit
                }

                6 -> {
                    val viewModel = savedArg as CleanViewModel
                    // emptyFlag must hold EmptyCleanArgs, or the cast throws before any scan runs.
                    val task = CleanScanTask(viewModel.emptyFlag.value as EmptyCleanArgs)
                    TaskRunner(viewModel.viewModelScope).run(arrayOf<ScanTask>(task))
                    val list = task.result as List<*>?
                    viewModel.loadingState.value = list
                    // Mirrors case 3: visibleLive is true for a missing or empty result, and the
                    // count is reset to 0.
                    viewModel.visibleLive.value = list.isNullOrEmpty()
                    val integer = 0
                    viewModel.count.value = integer
                    Unit
                }

                7 -> {
                    // A null input leaves the adapter untouched.
                    val list = input as List<*>?
                    if (list != null) {
                        val adapter = (savedArg as JunkCleanPage).adapter
                        // The list is inserted at position 0 through AppUtils and submitted before
                        // AdapterLoad runs on the IO dispatcher.
                        val appendResult = AppUtils.insertItemAt(list as List<Any>, 0, adapter)
                        adapter.submitUpdate(appendResult)
                        withContext(Dispatchers.IO, AdapterLoad(adapter, list, null, 10))
                    }
                    Unit
                }

                8 -> {
                    val viewModel = savedArg as FileListViewModel
                    // List mode applies only when the stored mode equals 1. Any other value passes
                    // false to FileLoad.
                    val isListMode = StoragePrefs.listMode == 1
                    val list = savedValue as List<*>
                    val collection = withContext(
                        Dispatchers.IO,
                        FileLoad(list, isListMode, false, null)
                    ) as List<*>?
                    viewModel.progressMutable.value = 0
                    // Progress is reset to 0 and the flag shows whether the loaded collection is
                    // missing or empty, before the items are set.
                    viewModel.flagMutable.value = collection.isNullOrEmpty()
                    viewModel.files.setItems(collection)
                    Unit
                }

                else -> {
                    // Every caseIndex not listed above lands here, including negative ones. The
                    // casts happen after the 200 ms wait, so a wrong type fails only after that
                    // delay.
                    delay(200L)
                    val viewModel = savedValue as QueryViewModel
                    viewModel.progressMutable.value = savedArg as String?
                    Unit
                }
            }
    }
}
