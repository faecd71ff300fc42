package app.common

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: wraps the content info an input method commits.
class ContentInfoWrapper(@JvmField val target: Any?)
