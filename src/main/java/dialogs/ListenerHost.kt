/*
 * Base for dialog fragments that rebuild their content. Subclasses produce the view in buildView
 * and show a waiting item in showPending. The base showPending only clears pending, so an override
 * that skips super leaves the item pending.
 */
package dialogs

import android.view.View
import androidx.fragment.app.DialogFragment

/** A dialog fragment that can rebuild its content view and then show the item waiting to be shown. */
abstract class ListenerHost : DialogFragment() {
    /** The item waiting to be shown once the content is rebuilt, if any. */
    var pending: Any? = null

    /** Builds the dialog's content view; [attach] tells whether to attach it to a parent. */
    abstract fun buildView(attach: Boolean): View

    /** Shows [item] in the rebuilt content and clears it from [pending]. */
    open fun showPending(item: Any) {
        pending = null
    }
}
