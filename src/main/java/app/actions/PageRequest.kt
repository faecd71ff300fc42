package app.actions

// A page request is the progress dialog that runs the requested task.
typealias PageRequest = ItemSelectDialog
