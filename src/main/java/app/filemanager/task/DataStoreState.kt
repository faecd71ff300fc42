@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.filemanager.task

/** DataStore's internal read state (sealed: Data, ReadException, Final, UnInitialized, NoValueDataState); K2 resolves it only through this alias. */
internal typealias DataStoreState<T> = androidx.datastore.core.State<T>
