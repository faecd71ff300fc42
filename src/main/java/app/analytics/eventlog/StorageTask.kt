/*
 * Runs as a suspend function, and the kind set by the constructor chooses the job. Both jobs do
 * their disk work on the IO dispatcher and return Unit.
 */
package app.analytics.eventlog

import android.content.Context
import app.files.FileOps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * One job of the junk clean, run side by side with the others. Built with a context it empties
 * the app's own caches; built with a kind and paths it deletes the junk files the user selected
 * and has the media store forget them.
 */
class StorageTask private constructor(
    private val kind: Int,
    private val context: Context?,
    private val paths: Collection<String?>?
) : suspend () -> Any? {

    constructor(context: Context) : this(0, context, null)

    constructor(kind: Int, paths: Collection<String?>) : this(kind, null, paths)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> withContext(Dispatchers.IO) {
                val ctx = context!!
                // Deletes the folders' children, not the cache folders themselves; a missing or
                // unreadable folder gives null and is skipped.
                ctx.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                ctx.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
                Unit
            }
            else -> {
                val deleted = withContext(Dispatchers.IO) {
                    // Keeps only paths whose recursive delete returned true; a partly deleted
                    // folder returns false and is not passed to the media scan.
                    paths.orEmpty().filterNotNull().filter { File(it).deleteRecursively() }
                }
                if (deleted.isNotEmpty()) {
                    FileOps.scanMediaFiles(deleted.toTypedArray())
                }
                Unit
            }
        }
    }
}
