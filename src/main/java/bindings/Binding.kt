package bindings

// Bridge for the merged app/tasks/ActionHandler.kt: a binding handed to a registry binder.
interface Binding
