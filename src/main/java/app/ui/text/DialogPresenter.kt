/*
 * checked is read-only here; changes go through setChecked.
 */
package app.ui.text

/** A checkable row of a dialog (ClickDispatcher case 7): a tap flips [checked]. */
interface DialogPresenter {
    val checked: Boolean
    fun setChecked(checked: Boolean)
}
