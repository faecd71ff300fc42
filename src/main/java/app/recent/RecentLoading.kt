/*
 * Loads the recent files on a background dispatcher, groups them into day rows, and publishes both
 * the empty flag and the rows to the view model. Grouping is a separate pure function, so the rows
 * can be built from any file list.
 */
package app.recent

import app.files.FileData
import app.files.FileOps
import app.recent.model.RecentFileHeader
import app.util.AppUtils

/**
 * The recent files load of [PreviewViewModel] (ConfirmActionListener kind 21, run on Dispatchers.IO by
 * RecentFilePage): the files of the recent window ([FileOps.buildExpiryReport] with no start, the window of
 * the retention setting), grouped by [groupRecentFiles] into [PreviewViewModel._recent]. The loading flag
 * (which shows the page's detail panel) is set when nothing was found: the empty state.
 */
suspend fun loadRecentFiles(viewModel: PreviewViewModel) {
    // A null report becomes an empty list, and entries that are not FileData are dropped.
    val files = (FileOps.buildExpiryReport(null) as List<*>?).orEmpty().filterIsInstance<FileData>()
    val rows = groupRecentFiles(files)
    // The flag is set before the rows, so an empty result shows the empty panel together with the
    // empty list.
    viewModel._loading.value = rows.isEmpty()
    viewModel._recent.value = rows
}

/** The rows of the recent list: newest first, each day's files under a [RecentFileHeader] of that day's start. */
fun groupRecentFiles(files: List<FileData>): List<Any?> {
    val rows = ArrayList<Any?>()
    var day: Long? = null
    // Newest first, so a new day starts each time the day's start changes. For Mon 10:00, Mon
    // 08:00 and Sun 09:00, the rows are Header(Mon), f1, f2, Header(Sun), f3.
    for (file in files.sortedByDescending { it.modify }) {
        val start = AppUtils.startOfDay(file.modify)
        if (start != day) {
            rows.add(RecentFileHeader(start))
            day = start
        }
        rows.add(file)
    }
    // An empty input gives no rows, not even a header.
    return rows
}
