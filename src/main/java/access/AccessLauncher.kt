package access

/** The block that asks for access (opens the connection) with the database it is handed. */
typealias AccessLauncher = (Any?) -> Any?
