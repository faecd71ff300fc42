/*
 * Wraps the callback that a toolbar menu provider calls to refresh its target.
 */
package binding

/** A menu provider registered with a toolbar: its [target] is refreshed before the menu is shown. */
class ConstraintBinding(@JvmField val target: Target) {
    fun interface Target {
        fun refresh()
    }
}
