package dialogs

// The progress dialog a task runs in.
typealias DialogScope = app.actions.ItemSelectDialog
