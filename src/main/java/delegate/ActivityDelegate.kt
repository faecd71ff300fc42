/*
 * Holds an activity window's panel state for menu handling. Subclasses close panels, and
 * callOnPanelClosed reports a closed panel's menu to the window's callback.
 */
package delegate

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

// Bridge for the merged filemanager/pdf/viewer/PdfViewerAdapter.kt: an activity's panels and window (AppCompat delegate internals).
abstract class ActivityDelegate(@JvmField val window: Window) {
    @JvmField
    var hasActionBar: Boolean = false

    @JvmField
    var isDestroyed: Boolean = false

    @JvmField
    var panels: Array<PanelState?>? = null

    open fun callOnPanelClosed(featureId: Int, panel: PanelState?, menu: MenuBuilder?) {
        // The menu passed in takes precedence over the panel's own menu; when neither exists, or
        // the window has no callback, nothing is reported.
        window.callback?.onPanelClosed(featureId, menu ?: panel?.menu ?: return)
    }

    abstract fun closePanel(panel: PanelState, doCallback: Boolean)
}

/** One panel of the activity and its menu. */
class PanelState(@JvmField val featureId: Int) {
    @JvmField
    var menu: MenuBuilder? = null
}
