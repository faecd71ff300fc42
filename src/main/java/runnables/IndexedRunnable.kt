/*
 * Runs a stored target according to its kind. Kind 17 runs the target as a Runnable or as a
 * function of no arguments, and any other kind throws IllegalStateException.
 */
package runnables

/** Runnables of several callers (R8-merged), by [kind]: 17 runs [target] (a Runnable or a function of no argument). */
class IndexedRunnable(@JvmField val kind: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // A target of neither type, null included, is skipped without error.
            17 -> when (val action = target) {
                is Runnable -> action.run()
                is Function0<*> -> action()
            }
            else -> throw IllegalStateException("IndexedRunnable kind $kind has no body")
        }
    }
}
