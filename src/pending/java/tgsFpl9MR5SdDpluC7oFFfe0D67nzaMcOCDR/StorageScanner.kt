package tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appcontext.AppContextHolder
import app.coroutines.iteration.NonNullListCollector
import com.dramevio.rich.filemanager.R
import app.installer.FileTaskCoroutine
import files.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pathcheck.checkPath
import app.tree.Child
import app.tree.Header
import app.coroutine2.CoroutineContextScope
import state.RecycleBinState
import taskbase.BaseTask
import app.analytics.eventlog.StorageTask

class StorageScanner : ViewModel() {
    val loadingState: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val loadingFlow: StateFlow<Boolean?> = loadingState.asStateFlow()
    val countState: MutableStateFlow<Int> = MutableStateFlow(0)
    val countFlow: StateFlow<Int> = countState.asStateFlow()

    var enabled = true
    var running = false

    var totalBytes: Long = 0L
    val hasScopedStorage = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    fun startScan() {
        countState.value = 1
        viewModelScope.launch(block = NonNullListCollector(this, null))
    }



    suspend fun scanPaths(paths: LinkedHashSet<String?>) {

        countState.value = 2
        val db = StorageTask(AppContextHolder.getContext())
        val libs = StorageTask(2, paths)
        val timeoutGuard = CoroutineContextScope(viewModelScope, 2000L, 9000L)
        timeoutGuard.run(arrayOf<BaseTask>(libs, db))

        countState.value = 4
    }

    companion object {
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

            for (item in items ?: emptyList()) {
                val filePath = item.filePath
                scanner.totalBytes = scanner.totalBytes + item.fileSize
                when (item.fileType) {
                    14 -> {
                        docsSize += item.fileSize
                        docs.add(Child(item.fileName, filePath, item.fileSize, false, null, 2))
                    }
                    1, 20, 21, 22 -> {
                        // the item is looked up on the IO dispatcher and the result is then checked
                        val outPath = withContext(Dispatchers.IO, FileTaskCoroutine(RecycleBinState(item), null, 4))
                        mediaSize += item.fileSize
                        val flagged = checkPath(outPath)
                        mediaItems.add(Child(item.fileName, filePath, item.fileSize, flagged, null, 1))
                    }
                    else -> {
                        otherSize += item.fileSize
                        otherItems.add(Child(item.fileName, filePath, item.fileSize, false, null, 3))
                    }
                }
            }

            return arrayListOf(
                Header(R.string.ai, mediaSize, mediaItems, 1),
                Header(R.string.qq, docsSize, docs, 2),
                Header(R.string.gv, otherSize, otherItems, 3)
            )
        }


    }
}
