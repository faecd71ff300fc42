package components

// Bridge for the merged app/tasks/ActionHandler.kt: an action registered for a binding source.
class SourceAction(@JvmField val source: Any?, @JvmField val kind: Int)
