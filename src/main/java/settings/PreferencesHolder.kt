/*
 * Wraps a DataStore of settings snapshots and offers a static update that replaces the stored
 * value as a whole.
 */
package settings

import androidx.datastore.core.DataStore
import prefs.SettingsSnapshot

/** The settings' data store. */
class PreferencesHolder(@JvmField val store: DataStore<SettingsSnapshot>) {
    /**
     * updateData writes atomically and returns the new snapshot, and the previous value is
     * ignored.
     */
    companion object {
        /** Replaces the stored settings by [snapshot]. */
        @JvmStatic
        suspend fun update(holder: PreferencesHolder, snapshot: SettingsSnapshot): SettingsSnapshot =
            holder.store.updateData { snapshot }
    }
}
