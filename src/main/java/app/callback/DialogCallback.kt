/*
 * Acknowledges a dialog's chosen code without acting on it, whatever the kind.
 */
package app.callback

import callback.ActionCallback

/**
 * Result callbacks of the preview "more" dialog (app.sort.ui.FilterSettings.selectedState), by [kind]; the
 * dialog runs the chosen entry itself and hands its code (an Int) on. Kind 7 (music player page): the page
 * keeps playing, nothing more to do.
 */
class DialogCallback(@JvmField val kind: Int) : ActionCallback {
    override fun invoke(p1: Any?): Any? {
        // Anything but an Int, null included, makes this cast throw.
        p1 as Int
        return Unit
    }
}
