/*
 * Exposes private state of the PDF viewer view and activity through reflection, and adds a
 * visible-child search for a linear layout manager. Each property looks up its field by name on
 * every access, so a renamed field fails at runtime with NoSuchFieldException rather than at
 * compile time. The page label helper turns a zero-based adapter position into the one-based
 * number shown.
 */
package app.carousel

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rajat.pdfviewer.PdfRendererView

// Pdf-Viewer's PdfRendererView and RecyclerView's LinearLayoutManager internals under the names the
// app's decompiled copy of the viewer's runnables (PageTask) uses. Private fields of the viewer are
// reached by reflection.

private fun PdfRendererView.field(name: String) =
    PdfRendererView::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The page-number label of the viewer. */
internal val PdfRendererView.pageNo: TextView
    get() = field("pageNo").get(this) as TextView

/** The position kept for the saved state. */
internal var PdfRendererView.QPyPJjTeFb5YghQXiImFeZXldCtWF0t: Int
    get() = field("positionToUseForState").getInt(this)
    set(value) = field("positionToUseForState").setInt(this, value)

/** The scroll position restored from the saved state, -1 when none is pending. */
internal var PdfRendererView.RVTaMfOS40YNR: Int
    get() = field("restoredScrollPosition").getInt(this)
    set(value) = field("restoredScrollPosition").setInt(this, value)

/** The viewer's status listener. */
internal val PdfRendererView.PIZlJC2JvNBeiGDFkFd0pOAYxWA0: PdfRendererView.StatusCallBack?
    get() = statusListener

/** Tells the status listener the current page (update of the page state). */
internal fun PdfRendererView.StatusCallBack.update() {
    onPageChanged(0, 0)
}

/** Shows "page n of total" for [position] and reports the page change. */
internal fun PdfRendererView.pfF814omYoT4N3iV9L86O9c(position: Int) {
    // RecyclerView.NO_POSITION (-1) means no page is settled, so the label and the listener stay
    // as they are.
    if (position == RecyclerView.NO_POSITION) return
    val label = pageNo
    // The shown number is one-based: position 0 of a 12-page document formats 1 and 12 into the
    // viewer's page string.
    label.text = context.getString(com.rajat.pdfviewer.R.string.pdfView_page_no, position + 1, totalPageCount)
    label.visibility = View.VISIBLE
    // The listener gets the zero-based position; with no listener the call is skipped.
    statusListener?.onPageChanged(position, totalPageCount)
}

/**
 * The first child between [fromIndex] (inclusive) and [toIndex] (exclusive, either direction) that is
 * fully visible ([completelyVisible]) or, with [acceptPartiallyVisible], at least partly visible.
 */
internal fun LinearLayoutManager.findOneVisibleChild(
    fromIndex: Int,
    toIndex: Int,
    completelyVisible: Boolean,
    acceptPartiallyVisible: Boolean,
): View? {
    val vertical = orientation == RecyclerView.VERTICAL
    // The bounds are the layout's padded area along its orientation: top to height minus bottom
    // padding when vertical, left to width minus right padding otherwise.
    val start = if (vertical) paddingTop else paddingLeft
    val end = if (vertical) height - paddingBottom else width - paddingRight
    // The walk moves toward toIndex in either direction and stops before it: 0 to 3 checks 0, 1
    // and 2, and 2 to -1 checks 2, 1 and 0. Equal indices check nothing and return null.
    val step = if (toIndex > fromIndex) 1 else -1
    var partial: View? = null
    var i = fromIndex
    while (i != toIndex) {
        val child = getChildAt(i)
        if (child != null) {
            val childStart = if (vertical) getDecoratedTop(child) else getDecoratedLeft(child)
            val childEnd = if (vertical) getDecoratedBottom(child) else getDecoratedRight(child)
            // full means the child lies within both bounds; some means any overlap. With start 0
            // and end 1000, a child from 900 to 1200 is partly but not fully visible.
            val full = childStart >= start && childEnd <= end
            val some = childStart < end && childEnd > start
            if (completelyVisible) {
                if (full) return child
                // Only the first partly visible child is remembered, and it is returned only if no
                // fully visible child follows.
                if (acceptPartiallyVisible && some && partial == null) partial = child
            } else if (some) {
                // Without completelyVisible, the first child with any overlap wins, whether fully
                // visible or not.
                return child
            }
        }
        i += step
    }
    return partial
}

// PdfViewerActivity's private members under the decompiled names of its dialog listeners (PdfDialogClickListener).
private fun com.rajat.pdfviewer.PdfViewerActivity.field(name: String) =
    com.rajat.pdfviewer.PdfViewerActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** The launcher asking for the storage permission. */
@Suppress("UNCHECKED_CAST")
internal val com.rajat.pdfviewer.PdfViewerActivity.NKmkVRKfOT7GmLJ5UpBS8G: androidx.activity.result.ActivityResultLauncher<String>
    get() = field("requestPermissionLauncher") as androidx.activity.result.ActivityResultLauncher<String>

/**
 * Hands the permission name to the launcher, which shows the system request.
 */
internal fun androidx.activity.result.ActivityResultLauncher<String>.Dz0zEpdnhhXaF2BQ682Wtw8eLQ(permission: String) = launch(permission)

/** The URL of the shown document. */
internal val com.rajat.pdfviewer.PdfViewerActivity.FMeXNEl0jJwQff77BsVgoeJuP7T: String?
    get() = field("fileUrl") as String?

/** Loads the document from the network again (the viewer's private loadFileFromNetwork). */
internal fun com.rajat.pdfviewer.PdfViewerActivity.ak0NxPM0iUevSKrzQiEVc1pJGSiAei(url: String?) {
    // Looks up the private method by its exact name and a single String parameter; exceptions it
    // throws arrive wrapped in InvocationTargetException.
    com.rajat.pdfviewer.PdfViewerActivity::class.java.getDeclaredMethod("loadFileFromNetwork", String::class.java)
        .apply { isAccessible = true }.invoke(this, url)
}
