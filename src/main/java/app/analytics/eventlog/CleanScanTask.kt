/*
 * Runs the empty-item scan chosen by its argument as a function of a continuation, so callers can
 * start it like a suspend lambda.
 */
package app.analytics.eventlog

import android.os.Environment
import app.files.DirectoryListing
import app.files.FileOps
import args.EmptyCleanArgs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The empty-clean scan: empty folders (DEFAULT) or empty files (EMPTY_FILE) of the shared storage. */
class CleanScanTask(private val args: EmptyCleanArgs) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(completion: Continuation<Any?>): Any? =
        (suspend { scan() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun scan(): Any? = when (args) {
        // Keeps only entries whose list() is an empty array; plain files and unreadable folders
        // give null and are dropped.
        EmptyCleanArgs.DEFAULT -> DirectoryListing(Environment.getExternalStorageDirectory()).filterNotNull()
            .filter { java.io.File(it.path).list()?.isEmpty() == true }
        // MediaStore format 12289 is a folder
        EmptyCleanArgs.EMPTY_FILE -> FileOps.cleanUpSuspend("_size = 0 AND format != 12289")
    }
}
