package bindings

// Bridge for the merged app/tasks/ActionHandler.kt (R1): a binding handed to a registry binder.
interface Binding
