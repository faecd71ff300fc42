package fetch

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a fetch and the controller that started it.
class FetchTask(@JvmField val owner: Any?)
