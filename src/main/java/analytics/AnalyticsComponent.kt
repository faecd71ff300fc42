package analytics

// Bridge for the merged app/tasks/ActionHandler.kt (R1): an analytics component and the object it serves.
open class AnalyticsComponent(@JvmField val target: Any?)
