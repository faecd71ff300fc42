/*
 * Declares a screen that lists a source folder, and a load task that turns that source into a
 * directory listing.
 */
package screen

import app.files.DirectoryListing
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loading.LoadTask

/** A screen showing two media lists and the folders found under its source folder. */
interface ScreenModel {
    /** The folder (path or File) whose entries the screen lists. */
    val source: Any?

    fun showLoaded(first: List<*>, source: List<*>, second: List<*>)
}

/** Lists the innermost folders (those without subfolders) under the model's source folder. */
class SourceLoadTask(private val source: Any?) : LoadTask() {
    override suspend fun load() {
        // A File is used as is; any other non-null source becomes a File built from its string
        // form, such as a path string.
        val dir = source as? File ?: source?.let { File(it.toString()) }
        // With no source the result is an empty list without a thread switch; otherwise the
        // listing is built on the IO dispatcher.
        result = if (dir == null) emptyList<Any?>() else withContext(Dispatchers.IO) { DirectoryListing(dir) }
    }
}
