/*
 * Gives the sort dialogs a typed click listener over PageAdapter's untyped secondary slot. Setting
 * the listener wraps it in an ActionCallback that turns an option, or an option id, into the
 * SortOption it names.
 */
package app.sort.ui

import app.filemanager.ui.PageAdapter
import callback.ActionCallback
import sorting.SortOption

// Bridges for app/sort/ui: names the dialogs here use for members of other classes.

/** The option-title adapter's click callback (its secondary slot), as SortListFragment sets it. */
var PageAdapter.listener: (SortOption) -> Unit
    get() = { option -> (secondary as ActionCallback).invoke(option) }
    set(value) {
        secondary = object : ActionCallback {
            override fun invoke(p1: Any?): Any? {
                // an option row's click (ListItemClickListener kind 4) hands over the option's id
                value(p1 as? SortOption ?: (primary as List<*>).filterIsInstance<SortOption>().first { it.id == p1 })
                return Unit
            }
        }
        // The same callback is also installed as actionCallback, so both slots deliver clicks to
        // the new listener.
        actionCallback = secondary
    }
