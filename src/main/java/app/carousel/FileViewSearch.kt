/*
 * Filters a list of files by name and emits the result once.
 */
package app.carousel

import android.content.Context
import app.files.FileData
import com.dramevio.rich.filemanager.custom.FileView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the files of [items] from [position] on whose name contains [query] (all of them for a blank
 * query), as one list (the file view's search flow).
 */
suspend fun FileView.Companion.collectFiles(
    context: Context,
    collector: FlowCollector<Any?>,
    items: List<*>?,
    query: String?,
    position: Int,
) {
    // position counts every item, not only files. Example: for items [a, "x", b] and position 1,
    // the drop leaves ["x", b] and the filter keeps b. A negative position acts as 0, and a null
    // list gives an empty result.
    val files = items.orEmpty().drop(position.coerceAtLeast(0)).filterIsInstance<FileData>()
    // The match ignores case, so the query "rep" finds "Report.pdf".
    val found = if (query.isNullOrBlank()) files else files.filter { it.name.contains(query, ignoreCase = true) }
    collector.emit(found)
}
