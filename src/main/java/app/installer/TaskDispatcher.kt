/*
 * Runs one of several unrelated tasks picked by an integer id, each acting on a single untyped
 * payload that is cast to the type that task needs. A caller builds a TaskDispatcher with an id
 * and a payload, then calls invoke, which runs the matching branch and returns that branch's
 * result, or Unit for side-effect-only tasks. Ids 0 to 16 and 19 to 20 are handled in the when
 * block, 17 and 18 by the checks after it, and any other id falls through to the junk-clean
 * branch. The largest branch builds classpath roots, reading the central directory of each
 * manifest-bearing jar itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.installer

import android.app.job.JobScheduler
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.savedStateHandlesVM
import callbacks.ResultListener
import app.support.StringDecoder
import com.dramevio.rich.filemanager.R
import com.dramevio.rich.filemanager.clean.junk.JunkCleanPage
import com.dramevio.rich.filemanager.db.RichDatabase_Impl
import com.dramevio.rich.filemanager.file.recyclebin.RecycleBinPage
import com.dramevio.rich.filemanager.open.app.InstallerPage
import com.dramevio.rich.filemanager.setting.SettingPage
import com.rajat.pdfviewer.PinchZoomRecyclerView
import compat.CompatDelegateImpl
import app.database.SessionHolder
import fileio.ArchiveFileSystem
import fileio.FileSystem
import fileio.Path
import functions.ResultSupplier
import app.storage.ModeSwitcher
import app.storage.ToastHelper
import holders.RefHolder
import http2.ErrorCode
import http2.PeerConnection
import jobs.JobSchedulers
import jobs.SystemJobs
import modules.ModuleEntry
import paths.PathConverter
import resolve.Resolver
import resources.ResourceFilter
import roomdb.DatabaseState
import roomsql.SharedStatement
import sqlitehelper.FrameworkOpenHelper
import sqlitehelper.OpenHelper
import statekeeping.OwnerObserver
import statekeeping.StateOwner
import storage.Driver
import support.Results
import support.SourceBuffers
import workimpl.Schedulers
import workimpl.WorkContext
import workimpl.WorkManagerImpl
import workutil.WorkUtils
import zipfs.ArchiveEntry
import zipfs.ClasspathFileSystem
import zipfs.EndRecord
import zipfs.ZipFiles
import java.io.File
import java.io.IOException
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Holds the task id and payload; nothing else is stored, so each invoke repeats the same work on
 * the same payload.
 */
class TaskDispatcher(@JvmField val taskId: Int, @JvmField val payload: Any?) : ResultSupplier {
    /**
     * A payload of the wrong type for the id fails with a ClassCastException at the cast; no
     * branch checks the type first.
     */
    override fun invoke(): Any? {
        when (taskId) {
            0 -> {
                val activity = payload as InstallerPage
                // The toast is shown before finish, so the message appears as the installer page
                // closes.
                ToastHelper.showResource(R.string.n4)
                activity.finish()
                return Unit
            }
            1 -> {
                val page = payload as RecycleBinPage
                // Passes false together with the adapter's activity; the effect depends on the
                // view model's addFlags.
                page.getViewModel().addFlags(page.adapter.activity, false)
                return Unit
            }
            2 -> {
                val activity = payload as SettingPage
                val switcher = ModeSwitcher.helper
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val delegate = activity.delegate
                // Translate the saved theme choice into a night mode value
                val nightMode = when (switcher.mode) {
                    // Trace: a saved mode of 0 maps to 1, 1 maps to -1, and any other value, such
                    // as 5, maps to 2.
                    0 -> 1
                    1 -> -1
                    else -> 2
                }
                val delegateImpl = delegate as CompatDelegateImpl
                // Writes and reapplies only when the value differs, so choosing the current mode
                // again does no work.
                if (delegateImpl.localNightMode != nightMode) {
                    delegateImpl.localNightMode = nightMode
                    // If the base context is not attached yet, only the field is set and applying
                    // it is left for later.
                    if (delegateImpl.baseContextAttached) {
                        delegateImpl.applyDayNight(true, true)
                    }
                }
                return Unit
            }
            3 -> {
                WorkUtils.cancelAll(payload as WorkManagerImpl)
                return Unit
            }
            4 -> {
                val workContext = payload as WorkContext
                val database = workContext.database
                val context = workContext.context
                // The scheduler-wide cancel runs only on API level 34 and above; pending jobs are
                // cancelled one by one on every level.
                if (Build.VERSION.SDK_INT >= 34) {
                    JobSchedulers.getScheduler(context).cancelAll()
                }
                val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
                val pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler)
                // getPendingJobs may return null, which is treated the same as an empty list.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    for (jobInfo in pendingJobs) {
                        SystemJobs.cancelJobById(jobScheduler, jobInfo.id)
                    }
                }
                val workSpecDao = database.workSpecDao()
                val roomDatabase = workSpecDao.db
                // The statement and transaction below run on the calling thread, so this assertion
                // runs before any work starts.
                roomDatabase.assertNotSuspendingTransaction()
                val sharedStatement = workSpecDao.sharedStatement
                // The shared statement is acquired once and released in the outer finally, so it
                // goes back to the pool even if the transaction throws.
                val statement = sharedStatement.acquire()
                try {
                    roomDatabase.beginTransaction()
                    try {
                        // The update runs inside a transaction; endTransaction in the finally
                        // rolls back unless setTransactionSuccessful was reached.
                        statement.executeUpdateDelete()
                        roomDatabase.setTransactionSuccessful()
                    } finally {
                        roomDatabase.endTransaction()
                    }
                } finally {
                    sharedStatement.release(statement)
                }
                // Scheduling runs only after the jobs are cancelled and the stored rows are
                // updated, so it works from the new state.
                Schedulers.schedule(workContext.configuration, database, workContext.schedulers)
                return Unit
            }
            5 -> {
                val owner = payload as StateOwner
                // Registers an observer built with 0 and the owner itself, so the owner observes
                // its own lifecycle.
                owner.lifecycle.addObserver(OwnerObserver(0, owner))
                return Unit
            }
            6 -> {
                val frameworkHelper = payload as FrameworkOpenHelper
                val name = frameworkHelper.name
                val openHelper: SQLiteOpenHelper
                // The no-backup directory is used only when a name exists and the flag is set; a
                // null name or a cleared flag takes the else branch with the name as given.
                if (name != null && frameworkHelper.useNoBackupDirectory) {
                    val context = frameworkHelper.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(noBackupFilesDir, name)
                    // The helper gets the absolute path inside noBackupFilesDir in place of the
                    // bare name.
                    openHelper = OpenHelper(
                        frameworkHelper.context,
                        file.absolutePath,
                        RefHolder(10),
                        frameworkHelper.callback,
                        frameworkHelper.allowDataLossOnRecovery
                    )
                } else {
                    openHelper = OpenHelper(
                        frameworkHelper.context,
                        frameworkHelper.name,
                        RefHolder(10),
                        frameworkHelper.callback,
                        frameworkHelper.allowDataLossOnRecovery
                    )
                }
                // The write-ahead logging flag from the framework helper is copied onto whichever
                // helper was built.
                openHelper.setWriteAheadLoggingEnabled(frameworkHelper.writeAheadLoggingEnabled)
                return openHelper
            }
            // Opens the driver with the name ":memory:" and returns whatever the driver returns.
            7 -> return (payload as Driver).open(":memory:")
            8 -> {
                // Classpath roots: plain directories first, then the jars that carry a manifest
                val fileSystem = payload as ClasspathFileSystem
                val classLoader = fileSystem.classLoader
                val system = fileSystem.systemFileSystem
                val fileRoots = ArrayList<Pair<FileSystem, Path>>()
                // Asking the class loader for the empty resource name lists its root locations;
                // only file URLs are kept, other protocols give null and are skipped.
                for (url in Collections.list(classLoader.getResources(""))) {
                    val root = if (url.protocol != "file") {
                        null
                    } else {
                        Pair(system, PathConverter.toPath(File(url.toURI())))
                    }
                    if (root != null) {
                        fileRoots.add(root)
                    }
                }
                val jarRoots = ArrayList<Pair<FileSystem, Path>>()
                // Each jar on the class path that has a manifest yields one URL here, so jars
                // without a manifest are not found.
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val urlString = url.toString()
                    var root: Pair<FileSystem, Path>? = null
                    if (urlString.startsWith("jar:file:")) {
                        // The part after the last "!" is the entry inside the jar; for
                        // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF", substring(4, suffixStart)
                        // gives "file:/a/b.jar".
                        val suffixStart = urlString.lastIndexOf("!")
                        // A URL without "!" gives no root and is skipped.
                        if (suffixStart != -1) {
                            val zipPath = PathConverter.toPath(File(URI.create(urlString.substring(4, suffixStart))))
                            val fileHandle = system.openReadOnly(zipPath)
                            val archive = try {
                                // The end record is at least 22 bytes long, so the search starts
                                // 22 bytes before the end; a 100-byte file starts at 78 and a
                                // 10-byte file fails at once.
                                var scanOffset = fileHandle.size() - 22
                                if (scanOffset < 0L) {
                                    throw IOException("not a zip: size=" + fileHandle.size())
                                }
                                // The record can be followed by a comment of up to 65535 bytes, so
                                // the search goes back at most 65536 bytes or down to offset 0.
                                val stopOffset = Math.max(scanOffset - 65536L, 0L)
                                var record: EndRecord
                                var commentByteCount: Int
                                // Search backwards for the end of central directory record
                                while (true) {
                                    // A new buffered source is opened at each candidate offset and
                                    // closed in the finally whether or not it matched.
                                    val source = SourceBuffers.buffer(fileHandle.source(scanOffset))
                                    try {
                                        if (source.readIntLe() == 101010256) {
                                            // Each 16-bit field is masked with 0xffff so values
                                            // above 32767 are read as unsigned rather than
                                            // negative.
                                            val diskNumber = source.readShortLe().toInt() and 0xffff
                                            val diskWithCentralDir = source.readShortLe().toInt() and 0xffff
                                            val entryCount = (source.readShortLe().toInt() and 0xffff).toLong()
                                            // The entry count on this disk must equal the total
                                            // entry count and both disk numbers must be 0, so
                                            // archives split across disks are rejected.
                                            if (entryCount != (source.readShortLe().toInt() and 0xffff).toLong()
                                                || diskNumber != 0 || diskWithCentralDir != 0
                                            ) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // Skips the four-byte size of the central directory,
                                            // which is not used.
                                            source.skip(4L)
                                            // The 32-bit offset is masked to an unsigned long, so
                                            // offsets above 2 GiB stay positive.
                                            val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                            commentByteCount = source.readShortLe().toInt() and 0xffff
                                            record = EndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            // Reads the comment only to consume it; the text is
                                            // dropped.
                                            source.readText(commentByteCount)
                                            break
                                        }
                                    } finally {
                                        source.close()
                                    }
                                    // Steps back one byte per attempt; the loop ends only on a
                                    // match or an IOException.
                                    scanOffset -= 1L
                                    if (scanOffset < stopOffset) {
                                        throw IOException("not a zip: end of central directory signature not found")
                                    }
                                }
                                // A zip64 locator right before the record points at the 64-bit record
                                val locatorOffset = scanOffset - 20
                                // The locator is looked for 20 bytes before the end record, and
                                // only when that offset is above 0.
                                if (locatorOffset > 0L) {
                                    SourceBuffers.buffer(fileHandle.source(locatorOffset)).use { locator ->
                                        if (locator.readIntLe() == 117853008) {
                                            val diskWithCentralDir = locator.readIntLe()
                                            val zip64RecordOffset = locator.readLongLe()
                                            // The locator's total disk count must be 1 and its
                                            // disk number 0, or the archive is treated as spanned.
                                            if (locator.readIntLe() != 1 || diskWithCentralDir != 0) {
                                                throw IOException("unsupported zip: spanned")
                                            }
                                            // The 64-bit record must start with its own signature;
                                            // otherwise the error names both the expected and the
                                            // actual value in hex.
                                            SourceBuffers.buffer(fileHandle.source(zip64RecordOffset)).use { zip64Source ->
                                                val signature = zip64Source.readIntLe()
                                                if (signature != 101075792) {
                                                    throw IOException(
                                                        "bad zip: expected " + ZipFiles.hex(101075792) +
                                                            " but was " + ZipFiles.hex(signature)
                                                    )
                                                }
                                                // Skips the 64-bit record size and the two version
                                                // fields that follow the signature.
                                                zip64Source.skip(12L)
                                                val diskNumber = zip64Source.readIntLe()
                                                val diskWithCentralDir64 = zip64Source.readIntLe()
                                                val entryCount = zip64Source.readLongLe()
                                                // As in the 32-bit record, the counts must match and
                                                // both disk numbers must be 0.
                                                if (entryCount != zip64Source.readLongLe()
                                                    || diskNumber != 0 || diskWithCentralDir64 != 0
                                                ) {
                                                    throw IOException("unsupported zip: spanned")
                                                }
                                                // Skips the central directory size to reach the
                                                // 64-bit directory offset.
                                                zip64Source.skip(8L)
                                                val centralDirectoryOffset = zip64Source.readLongLe()
                                                // The 64-bit values replace the ones from the 32-bit
                                                // record, while the comment length is kept.
                                                record = EndRecord(commentByteCount, entryCount, centralDirectoryOffset)
                                            }
                                        }
                                    }
                                }
                                val entries = ArrayList<ArchiveEntry>()
                                SourceBuffers.buffer(fileHandle.source(record.centralDirectoryOffset)).use { directory ->
                                    val entryCount = record.entryCount
                                    // Exactly entryCount entries are read one after another from
                                    // the start of the central directory.
                                    for (index in 0L until entryCount) {
                                        val entry = ZipFiles.readEntry(directory)
                                        // Each local header must lie before the central directory;
                                        // an entry pointing at or past it makes the whole jar
                                        // fail.
                                        if (entry.offset >= record.centralDirectoryOffset) {
                                            throw IOException("bad zip: local file header offset >= central directory offset")
                                        }
                                        // Entries the resource filter rejects are still read, so
                                        // the stream stays aligned, but they are left out of the
                                        // index.
                                        if (ResourceFilter.accepts(entry.canonicalPath)) {
                                            entries.add(entry)
                                        }
                                    }
                                }
                                // The archive file system keeps the jar path and the system file
                                // system rather than the open handle, which is closed below.
                                ArchiveFileSystem(zipPath, system, ZipFiles.buildIndex(entries))
                            } catch (e: Throwable) {
                                try {
                                    // On failure the handle is closed, any error from closing is
                                    // attached as suppressed, and the first error is rethrown.
                                    fileHandle.close()
                                } catch (closeError: Throwable) {
                                    e.addSuppressed(closeError)
                                }
                                throw e
                            }
                            try {
                                // On success, an error while closing is ignored and the archive is
                                // still used.
                                fileHandle.close()
                            } catch (ignored: Throwable) {
                            }
                            root = Pair(archive, ClasspathFileSystem.ROOT)
                        }
                    }
                    if (root != null) {
                        jarRoots.add(root)
                    }
                }
                // Directory roots come before jar roots in the returned list, each group in the
                // class loader's order.
                return fileRoots + jarRoots
            }
            9 -> {
                val view = payload as PinchZoomRecyclerView
                return view.getZoomScale()
            }
            10 -> {
                val connection = payload as PeerConnection
                try {
                    // A failed ping closes the connection, with PROTOCOL_ERROR passed for both
                    // codes and the IOException as the cause; the exception is not rethrown.
                    connection.writer.ping(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    connection.close(errorCode, errorCode, e)
                }
                return Unit
            }
            // Returns an iterator over the payload array rather than a copy of it.
            11 -> return (payload as Array<*>).iterator()
            12 -> {
                val supplier = payload as ResultSupplier
                // Only SSLPeerUnverifiedException becomes an empty list; other exceptions from the
                // supplier propagate.
                return try {
                    supplier.invoke() as List<*>?
                } catch (e: SSLPeerUnverifiedException) {
                    emptyList<Any>()
                }
            }
            13 -> return payload as List<*>?
            14 -> return (payload as ViewModelStoreOwner).savedStateHandlesVM
            15 -> {
                val impl = payload as RichDatabase_Impl
                // Wraps the generated database implementation in a new SessionHolder on each call.
                return SessionHolder(impl)
            }
            16 -> {
                val state = payload as DatabaseState
                // Returns false only when the database is open and not inside a transaction; a
                // closed database or one inside a transaction gives true.
                return !(state.database.isOpen() && !state.database.inTransaction())
            }
            // Creates a new statement from the shared statement instead of acquiring the pooled
            // one.
            19 -> return (payload as SharedStatement).createNewStatement()
            20 -> {
                val entry = payload as ModuleEntry
                // Resolves the entry against its own argument.
                return Resolver.resolve(entry, entry.argument)
            }
        }
        // Ids 17 and 18 are not in the when block, so they reach these checks after it.
        if (taskId == 17) {
            (payload as Runnable).run()
            return Unit
        }
        if (taskId == 18) {
            // Returns the callable's result; any exception it throws propagates to the caller.
            return (payload as Callable<*>).call()
        }
        // Every id not matched above, including negatives and values above 20, reaches this branch
        // and is cast to JunkCleanPage.
        val binding = (payload as JunkCleanPage).adapter
        // With no listener set, nothing is reported and Unit is still returned.
        val listener = binding.listener as ResultListener?
        if (listener != null) {
            listener.onResult(Results.valueOf(1))
        }
        return Unit
    }
}
