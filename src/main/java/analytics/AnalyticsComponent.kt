package analytics

// Bridge for the merged app/tasks/ActionHandler.kt: an analytics component and the object it serves.
open class AnalyticsComponent(@JvmField val target: Any?)
