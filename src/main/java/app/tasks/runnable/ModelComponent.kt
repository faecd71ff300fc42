/*
 * Runs one action chosen by kind. Kind 24 tells every listener of a FragmentBackState that the
 * back-stack change was cancelled; any other kind throws IllegalArgumentException naming it.
 */
package app.tasks.runnable

import app.ui.FragmentBackState

/** A small action run after a fragment operation, chosen by [kind]. */
class ModelComponent(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // A cancelled back gesture: tell the back-stack listeners.
            24 -> for (listener in (target as FragmentBackState).listeners) listener.onBackStackChangeCancelled()
            else -> throw IllegalArgumentException("ModelComponent kind $kind")
        }
    }
}
