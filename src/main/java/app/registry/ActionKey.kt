/*
 * Maps an action kind to the Kotlin property that settings values are written through. Only kind
 * 21 is known; any other kind throws IllegalArgumentException.
 */
package app.registry

import kotlin.reflect.KProperty

/** Slots that settings stores (app.storage.PrefsStore) are written through from Java. */
object ActionKeys {
    /** The "remember this choice" flag of the delete dialog (app.actions.SelectedFilesFragment). */
    @JvmStatic
    var checkedState: Int = 0
}

/**
 * The property a PrefsStore value is written through (PrefsStore.setValue(value, property)); [kind] picks it
 * (21: [ActionKeys.checkedState]). PrefsStore writes under its own key, so the property only names the slot.
 */
fun ActionKey(kind: Int): KProperty<*> = when (kind) {
    21 -> ActionKeys::checkedState
    else -> throw IllegalArgumentException("no property key of kind $kind")
}
