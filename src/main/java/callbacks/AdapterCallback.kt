package callbacks

// Bridge (R1): the filter dialog's settings-prompt task, the same task as dialogs.NumberDialog (kind 17).
typealias AdapterCallback = dialogs.NumberDialog
