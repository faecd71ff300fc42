/*
 * Runs a delete pass as a suspend function over the selected items. Each FileData goes to
 * FileMatcher.apply, and the recycle-bin rows it returns are collected into an EventData.
 */
package match

import app.files.FileData
import app.trash.TrashFile
import core.EventData
import kotlinx.coroutines.CoroutineScope

/** Applies [matcher] to each selected file; the result is a [core.EventData] of the rows moved to the recycle bin. */
class CacheSizeCalculator(
    private val items: List<*>,
    private val matcher: FileMatcher,
    private val toTrash: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val rows = ArrayList<TrashFile>()
        for (item in items) {
            // Entries that aren't FileData are skipped.
            val data = item as? FileData ?: continue
            try {
                // A null row (deleted for good, already missing or not moved) adds nothing. For
                // example, three files where one is gone and two are moved give two rows; with
                // toTrash false, no rows are added at all.
                matcher.apply(data, toTrash)?.let { rows.add(it) }
            } catch (e: Exception) {
                // This file stays where it is; the others go on.
            }
        }
        return EventData(rows)
    }
}
