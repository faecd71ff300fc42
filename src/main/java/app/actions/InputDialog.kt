package app.actions

// Dialogs holding a text field: the keyboard is shown when they open.
interface InputDialog
