/*
 * Names a two-argument callback type and supplies a placeholder that ignores both arguments and
 * always returns Unit.
 */
package app.callbacks

/** Two-argument result callback of a dialog (e.g. the delete dialog: move to recycle bin, files). */
typealias RefreshCallback = (Any?, Any?) -> Any?

/** The no-op default of a dialog's [RefreshCallback] until its opener sets one; [kind] tells the instances apart. */
class DefaultRefreshCallbacks(@JvmField val kind: Int) : RefreshCallback {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
