/*
 * Names app.ui's TextInputBinding as TextInputDialogBinding in this package.
 */
package databinding

typealias TextInputDialogBinding = app.ui.binding.TextInputBinding
