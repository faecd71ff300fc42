package app.common

// Bridge (R1) for the merged app/tasks/runnable/JunkScanBinding.kt: wraps the content info an input method commits.
class ContentInfoWrapper(@JvmField val target: Any?)
