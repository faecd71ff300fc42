package items

/** A list row standing for the file at [path] (null while it is a placeholder still being loaded). */
data class PickFolderViewModel2(@JvmField val id: Any?, @JvmField val path: String?)
