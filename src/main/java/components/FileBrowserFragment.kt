package components

/** The container the component registrars read their dependencies from. */
open class FileBrowserFragment
