/*
 * Names app.actions' RenameFragment as TextInputDialog in this package.
 */
package dialogs

typealias TextInputDialog = app.actions.RenameFragment
