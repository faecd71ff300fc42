package state

/** AppManagerPage's all-files-access request holder. */
typealias AppState = access.StorageAccessRequest
