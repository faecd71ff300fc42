package fetch

// Bridge for the merged app/tasks/ActionHandler.kt: a fetch and the controller that started it.
class FetchTask(@JvmField val owner: Any?)
