package delegate

import android.view.Window
import androidx.appcompat.widget.DecorToolbar

/** A toolbar action bar: the window callback it reports menu events to and its toolbar. */
class ToolbarHolder(@JvmField val callback: Window.Callback, @JvmField val toolbar: Bar) {
    /** The toolbar as the action bar sees it. */
    class Bar(@JvmField val decorToolbar: DecorToolbar)
}
