package app.state

// Bridge: the empty-clean page's state: the folder it works in.
class EmptyCleanState(@JvmField val path: String)
