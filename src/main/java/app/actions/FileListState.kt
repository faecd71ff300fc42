/*
 * Typed accessors over an untyped MutableStateFlow that holds the dialog's file list. The setters
 * cast the flow and assign its value, which reaches collectors.
 */
package app.actions

import kotlinx.coroutines.flow.MutableStateFlow

// FileDataFragment's file list state (made untyped by LiveDataFactory.create(null)) under the names the dialog and its actions use

@Suppress("UNCHECKED_CAST")
private val MutableStateFlow<*>.listState: MutableStateFlow<Any?> get() = this as MutableStateFlow<Any?>

// The files of the duplicate group the dialog was opened with
internal fun MutableStateFlow<*>.setFiles(files: List<*>?) {
    listState.value = files
}

/**
 * Returns null before any list is set and when the value isn't a List.
 */
internal fun MutableStateFlow<*>.getFiles(): List<*>? = value as? List<*>

// A new list of the group's files (after a change in the group)
internal fun MutableStateFlow<*>.updateList(list: List<*>) {
    // Assigning a list equal to the current one emits nothing, because StateFlow skips equal
    // values.
    listState.value = list
}

// The list as a read-only stream for the dialog's title texts
internal fun <T> MutableStateFlow<T>.stream(): kotlinx.coroutines.flow.StateFlow<T> = this
