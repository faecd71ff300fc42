package eventmodel

// Bridge for the merged app/tasks/ActionHandler.kt: an event name with its values.
class TrackedEvent(@JvmField val name: String, @JvmField val values: Map<*, *>)
