package bindings

// Bridge for the merged app/tasks/ActionHandler.kt: where a registry binding comes from.
interface BindingSource
