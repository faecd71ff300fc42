/*
 * Groups four unrelated suspend routines that share no state: running a WorkManager worker while
 * watching its constraints, opening a PDF into a page cache, writing selected files into a
 * timestamped zip, and building the rows of a storage-cleanup scan. Each routine works only on
 * what its caller passes in or on the scanner it is given.
 */
package app.filemanager.task

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.concurrent.futures.await
import androidx.work.ListenableWorker
import androidx.work.impl.constraints.WorkConstraintsTracker
import androidx.work.impl.model.WorkSpec
import app.carousel.PdfPageCache
import tgsFpl9MR5SdDpluC7oFFfe0D67nzaMcOCDR.StorageScanner
import app.files.FileOps
import app.files.FileItem
import app.pdf.PdfLoadListener
import app.pdf.loader.PdfPageLoader
import app.storage.hasAllFilesAccess
import app.support.createFileItem
import app.tree.Child
import app.tree.Header
import com.dramevio.rich.filemanager.R
import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActionHandler {

    /**
     * Starts the delegate and races it against a watcher coroutine that waits for the spec's
     * constraints to stop holding. The finally block cancels the watcher so it never outlives the
     * work.
     */
    suspend fun runStartWork(
        scope: CoroutineScope,
        delegate: ListenableWorker,
        tracker: WorkConstraintsTracker,
        spec: WorkSpec
    ): ListenableWorker.Result {
        // -256 means no stop reason has been recorded yet
        val integer: AtomicInteger = AtomicInteger(-256)
        val future = delegate.startWork()
        val job: Job = scope.launch {
            // The stop reason is stored before the future is cancelled, so the catch block can
            // already read it.
            integer.set(tracker.awaitConstraintsNotMet(spec))
            future.cancel(true)
        }
        try {
            return future.await()
        } catch (e: CancellationException) {
            // If the caller cancelled instead, the value is still -256 and the original exception
            // is rethrown unchanged.
            val constraintFailed = integer.get() != -256
            if (future.isCancelled && constraintFailed) {
                throw ConstraintUnsatisfiedException(integer.get())
            }
            throw e
        } finally {
            job.cancel()
        }
    }

    /**
     * Preparation runs on the main thread before the cache exists. Preloading is launched in the
     * cache's own scope and not awaited, so the returned cache may still be filling.
     */
    suspend fun runRender(
        context: Context,
        descriptor: ParcelFileDescriptor,
        name: String,
        listener: PdfLoadListener
    ): PdfPageCache {
        val renderer = PdfRenderer(descriptor)
        val loader = PdfPageLoader(context, name, listener)
        withContext(Dispatchers.Main) {
            loader.prepare()
        }
        val cache = PdfPageCache(descriptor, loader, renderer)
        cache.scope.launch {
            cache.preload()
        }
        return cache
    }

    /**
     * Returns at most one entry, keyed by the new archive's id.
     */
    suspend fun runCollect(
        fileItems: List<String>,
        name: String?,
        extra: List<FileItem>,
        options: suspend (Int) -> Unit
    ): MutableMap<Long, FileItem> {
        val result = LinkedHashMap<Long, FileItem>()
        try {
            val dir: File = FileOps.joinPaths(fileItems)
            // The file is named after the current epoch milliseconds, for example 123456.zip.
            val file: File = File(dir, System.currentTimeMillis().toString() + ".zip")
            FileOps.copyAllSuspend(file, name, extra, options)
            val item = createFileItem(file)
            result[item.id] = item
        } catch (e: Exception) {
            // a failed archive leaves the result empty
        }
        // This runs even when archiving failed, in which case it gets an empty list.
        FileOps.scanPathsSuspend(result.values.toList())
        return result
    }

    /**
     * Emits a type 0 header for the given children, then the storage items from the groups, then a
     * type 4 header for the extras. Both sums are added to the existing totalSize, which is not
     * reset here.
     */
    suspend fun runScan(
        loader: StorageScanner,
        list: List<Child>?,
        groups: List<FileItem>,
        extra: List<Child>?
    ) {
        val scanState = loader.scanState
        val items: ArrayList<Any> = ArrayList()
        var total = 0L
        // A null list adds nothing. For example, sizes 100 and 50 give 150, and canClean is then
        // true only if defaultChecked is also true.
        list?.forEach { child ->
            total += child.size
        }
        loader.canClean = total > 0L && loader.defaultChecked
        loader.totalSize += total
        val list1: ArrayList<Any> = ArrayList()
        val checked = loader.defaultChecked
        val hasAccess = hasAllFilesAccess()
        list1.add(
            Header(
                R.string.aj,
                total,
                list,
                expanded = false,
                selected = checked,
                hasPermission = hasAccess,
                type = 0
            )
        )
        items.addAll(list1)
        items.addAll(StorageScanner.collectStorageItems(loader, groups))

        var l = 0L
        extra?.forEach {
                item -> l += item.size
        }
        loader.totalSize += l
        val tail: ArrayList<Any> = ArrayList()
        tail.add(
        Header(
            R.string.ao,
            l,
            extra,
            type = 4
        ))
        items.addAll(tail)
        loader.rows.value = items
        scanState.value = 0
        // The state becomes 4 only when all-files access is granted, but onNothingToClean runs
        // either way.
        if (loader.totalSize == 0L) {
            if (hasAllFilesAccess()) {
                scanState.value = 4
            }
            withContext(Dispatchers.IO) {
                StorageScanner.onNothingToClean()
            }
        }
    }
}
