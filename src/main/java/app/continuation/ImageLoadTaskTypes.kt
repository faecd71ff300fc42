/*
 * Aliases the types that ImageLoadTask.create() casts its captured values to, using the names of
 * the types each kind's body reads, and adds a reflective reader of the pdf viewer's downloaded
 * file path.
 */
package app.continuation

import com.rajat.pdfviewer.PdfViewerActivity

// Names ImageLoadTask.create() casts its captured values to, each the type the kind's body reads
// the same value as (so the copy made by create() holds what the body expects).

/** Kind 9's source: the options the body reads its timeout from. */
typealias MappedFileCache = options.MonitorOptions

/** Kind 10's source: the selection state the body fills. */
typealias FileListAdapter = selection.SelectionState

/** Kind 11's receiver: the app-manager list view model (FeedFragment launches it). */
typealias CoroutineTask = coroutine.AdOverlayController

/** Kind 13's argument: the value handed on to the callback. */
typealias ItemBinder = callbacks.Payload

/** Kind 15's source: the page callback (3-argument function). */
typealias Page = callbacks.Page

/** Kind 23's argument: the block run once the set is read. */
typealias ResultSupplier = functions.ResultSupplier

/** The viewer's downloaded file path (private in the Pdf-Viewer library, read reflectively). */
val PdfViewerActivity.pnSY530d5V5opSzpgzjv1gooZScHjK3: String?
    get() = runCatching {
        // Reads the private downloadedFilePath field by reflection; any failure, such as a missing
        // field or a value that is not a String, yields null through runCatching.
        PdfViewerActivity::class.java.getDeclaredField("downloadedFilePath")
            .apply { isAccessible = true }.get(this) as String?
    }.getOrNull()
