package functions

// Bridge for the merged app/tasks/ActionHandler.kt: a function of no arguments.
typealias Action = () -> Unit
