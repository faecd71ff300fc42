package transition

import android.view.View

/** A transition step on a view: its [target] and the visibility state it ends in. */
class ViewOperation(@JvmField val target: Target, @JvmField val finalState: Int) {
    /** The fragment or holder whose view is animated. */
    class Target(@JvmField val view: View?)
}
