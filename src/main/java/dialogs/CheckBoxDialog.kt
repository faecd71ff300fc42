/*
 * Names app.actions' ItemSelectFragment as CheckBoxDialog in this package.
 */
package dialogs

typealias CheckBoxDialog = app.actions.ItemSelectFragment
