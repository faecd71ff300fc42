package app.actions

// Dialogs the user may cancel (back key, tap outside or on their content).
interface CancelableDialog
