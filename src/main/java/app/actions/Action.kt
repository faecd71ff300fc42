package app.actions

// The progress dialog is the receiver of the tasks it runs.
typealias Action = ItemSelectDialog
