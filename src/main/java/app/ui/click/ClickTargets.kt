/*
 * Declares narrow interfaces, each with only the members one click case needs, so unrelated
 * classes can serve as targets.
 */
package app.ui.click

import android.widget.EditText

// Targets of ClickDispatcher's cases that no caller in the tree constructs yet: the members the case lines call.

/** A search bar with a clear icon (case 0): the clear tap empties [searchInput] and refreshes. */
interface SearchPanel {
    /**
     * May be null, so the case must handle a holder with no field.
     */
    val searchInput: EditText?
    fun refresh()
}

/** A view owner with one action (case 1). */
interface ActionHandler {
    fun onAction()
}

/** A password field with a show/hide toggle (case 2): the toggle flips [passwordField]'s masking and refreshes. */
interface PasswordFieldHolder {
    val passwordField: EditText?
    fun refresh()
}
