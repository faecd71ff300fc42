/*
 * Holds the state of a junk scan as flows and groups scanned files into three headed sections.
 * startScan sets scanState to 1 and launches JunkScanTask in the view model's scope. scanPaths
 * moves the state to 2, runs two StorageTask jobs through a TimedRunner, then sets 4.
 * collectStorageItems sorts FileItem entries by fileType, sums each section's size and adds every
 * item's size to totalSize.
 */
package tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import AppContextHolder.ResourceAccess
import com.dramevio.rich.filemanager.R
import app.installer.FileTaskCoroutine
import app.files.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import flow.LiveData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.lookup.isPackageInstalled as checkPath
import app.tree.Child
import app.tree.Header
import app.storage.PrefsStore
import app.support.StringDecoder
import timing.TimedRunner
import kotlin.coroutines.Continuation
import preview.PreviewLoader
import app.analytics.eventlog.StorageTask

class StorageScanner : ViewModel() {
    // The rows of the junk list once a scan has built them
    @JvmField val rows: MutableStateFlow<List<Any>?> = MutableStateFlow(null)
    @JvmField val loadingFlow: LiveData<List<Any>?> = LiveData(rows)
    @JvmField val scanState: MutableStateFlow<Int> = MutableStateFlow(0)
    @JvmField val countFlow: LiveData<Int> = LiveData(scanState)

    var defaultChecked = true
    var canClean = false

    /**
     * Only collectStorageItems adds to this, and no shown code resets it, so repeated calls keep
     * summing.
     */
    var totalSize: Long = 0L
    /**
     * True on API 30 and later.
     */
    val hasScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun startScan() {
        scanState.value = 1
        viewModelScope.launch(block = JunkScanTask(this, null))
    }



    suspend fun scanPaths(paths: LinkedHashSet<String?>) {

        scanState.value = 2
        val db = StorageTask(ResourceAccess.getContext())
        val libs = StorageTask(2, paths)
        val timeoutGuard = TimedRunner(viewModelScope, 2000L, 9000L)
        // Both tasks are cast to the suspend-function type so runAll can take them as one array,
        // libs first.
        timeoutGuard.runAll(arrayOf(libs as Function1<Continuation<Unit>, Any?>, db as Function1<Continuation<Unit>, Any?>))

        // Reached only after runAll returns; if it throws, the state stays at 2.
        scanState.value = 4
    }

    companion object {
        // Nothing was found to clean: the time is kept as the last clean, so the scan page waits
        // before it offers a new scan.
        @JvmStatic
        fun onNothingToClean() {
            // The preference is a delegated local, so the assignment below is written through
            // PrefsStore's setter.
            var lastCleanTime: Long by PrefsStore(0, 0L, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            lastCleanTime = System.currentTimeMillis()
        }

        @JvmStatic
        suspend fun collectStorageItems(
            scanner: StorageScanner,
            items: List<FileItem>?
        ): List<Header> {
            val mediaItems = mutableListOf<Child>()
            val otherItems = mutableListOf<Child>()
            val docs = mutableListOf<Child>()
            var mediaSize = 0L
            var otherSize = 0L
            var docsSize = 0L

            // A null list counts as empty, so three headers with size 0 and no children come back.
            for (item in items ?: emptyList()) {
                val filePath = item.filePath
                scanner.totalSize = scanner.totalSize + item.fileSize
                when (item.fileType) {
                    14 -> {
                        docsSize += item.fileSize
                        docs.add(Child(item.fileName, filePath, item.fileSize, isInstalled = false, packageName = null, headerType = 2))
                    }
                    // For example, a 1,000-byte item of type 21 adds 1,000 to mediaSize and
                    // totalSize, and its checkPath result becomes isInstalled.
                    1, 20, 21, 22 -> {
                        // the item is looked up on the IO dispatcher and the result is then checked
                        val outPath = withContext(Dispatchers.IO, FileTaskCoroutine(PreviewLoader(item), 4))
                        mediaSize += item.fileSize
                        val flagged = checkPath(outPath as String?)
                        mediaItems.add(Child(item.fileName, filePath, item.fileSize, isInstalled = flagged, packageName = null, headerType = 1))
                    }
                    else -> {
                        otherSize += item.fileSize
                        otherItems.add(Child(item.fileName, filePath, item.fileSize, isInstalled = false, packageName = null, headerType = 3))
                    }
                }
            }

            // Headers always come back in this order, media, documents, other, even when a section
            // is empty.
            return arrayListOf(
                Header(R.string.ai, mediaSize, mediaItems, type = 1),
                Header(R.string.qq, docsSize, docs, type = 2),
                Header(R.string.gv, otherSize, otherItems, type = 3)
            )
        }


    }
}
