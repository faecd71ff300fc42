/*
 * Applies the file page's flow values to its views. In AppState, the kind picks the effect of each
 * value. AdOverlayController keeps the latest overlay path in a volatile field, which its own
 * collector updates.
 */
package app.ads2

import android.view.View
import app.storage.ToastHelper
import com.dramevio.rich.filemanager.file.FilePage
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collectors of the file page's state (app.ads2.PageAdLoader kinds 0 to 5): each applies a value to the page
 * as FilePage.initView does. 0 and 5 loading (progress bar), 1 close request, 2 the entries (breadcrumb list),
 * 3 the empty-folder panel, 4 a toast message (a String or a string resource id).
 */
class AppState(@JvmField val page: FilePage, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val binding = page.binding
        when (kind) {
            // Only Boolean true shows the view; false, null or any other value hides it. Kind 3
            // works the same way.
            0, 5 -> binding.progressBar.visibility = if (value == true) View.VISIBLE else View.GONE
            1 -> if (value == true) page.finish()
            2 -> page.adapter?.let { adapter ->
                @Suppress("UNCHECKED_CAST")
                (adapter.secondary as ArrayList<Any?>).apply {
                    // The adapter's list is refilled in place; a value that isn't a list leaves it
                    // empty, and the whole list is then redrawn.
                    clear()
                    if (value is List<*>) addAll(value)
                }
                adapter.notifyDataSetChanged()
            }
            3 -> binding.statusPanel.root.visibility = if (value == true) View.VISIBLE else View.GONE
            else -> when (value) {
                is String -> ToastHelper.showMessage(value)
                is Int -> ToastHelper.showResource(value)
            }
        }
    }
}

/** The tag of the file page's ad overlay: the open folder's path (PageAdLoader kind 6 collects it here). */
object AdOverlayController {
    /** The path the overlay is tagged with; null before a folder is open. */
    @Volatile
    @JvmField
    var tag: String? = null

    @JvmField
    val overlayTag: FlowCollector<Any?> = FlowCollector { value -> tag = value as String? }
}
