package app.data

import androidx.datastore.core.DataStore

/** Settings kept as a key-value map in a DataStore. */
class SettingsRepository(val dataStore: DataStore<Map<String, Any?>>)
