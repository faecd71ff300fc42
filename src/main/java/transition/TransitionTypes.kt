/*
 * The listener receives the binding, whose controller holds an untyped listener field that can be
 * replaced.
 */
package transition

/** Told when a view transition (a fragment's exit animation) has ended. */
fun interface TransitionListener {
    fun onTransitionFinished(binding: JunkScanBinding)
}

/** A transition and the controller whose listener is told of its end. */
class JunkScanBinding(@JvmField val controller: Controller) {
    class Controller(@JvmField var listener: Any?)
}
