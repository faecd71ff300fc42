/*
 * Bundles several Runnables: kind 7 clears a LayoutChangeListener's posted flag, and kind 18 calls
 * the PDF viewer's private init on target by reflection.
 */
package app.tasks.runnable

import app.layout.LayoutChangeListener
import com.rajat.pdfviewer.PdfViewerActivity

/** Several small Runnables in one class; [kind] selects what runs on [target]. */
class DispatchTask(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        // There is no else branch, so an unknown kind does nothing. target must have the type its
        // kind casts to, or ClassCastException follows.
        when (kind) {
            // The pending layout check has run: a new layout change may schedule the next one.
            7 -> (target as LayoutChangeListener).posted.set(false)
            // Retry of the PDF viewer after an error: load the document again (the viewer's private init()).
            18 -> PdfViewerActivity::class.java.getDeclaredMethod("init").apply { isAccessible = true }.invoke(target)
        }
    }
}
