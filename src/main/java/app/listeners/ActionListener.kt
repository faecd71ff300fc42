/*
 * A single-method interface, so callers may pass a lambda as the listener.
 */
package app.listeners

/** Told when a dialog's action runs, with the dialog's code. */
fun interface ActionListener {
    fun onAction(code: Int)
}
