package app.sort.ui

import callback.ActionCallback
import callbacks.Page

/** The more-actions sheet of the file list's selection bar (item oc), under the name FileView uses. */
typealias SortOptionsFragment = ClearCacheContinuation

/** Called with what the sheet reports after an action made something (the page reloads its list). */
var ClearCacheContinuation.createCallback: (Any?) -> Any?
    get() = { gridDecoration.invoke(it, null, null) }
    set(value) { gridDecoration = Page { result, _, _ -> value.invoke(result) } }

/** Called with the chosen action when the sheet closes on a choice. */
var ClearCacheContinuation.doneCallback: ActionCallback
    get() = selectedItems
    set(value) { selectedItems = value }
