package functions

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a function of no arguments.
typealias Action = () -> Unit
