package bindings

// Bridge for the merged app/tasks/ActionHandler.kt (R1): where a registry binding comes from.
interface BindingSource
