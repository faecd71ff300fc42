/*
 * Names app.ui's CheckableRowBinding as CheckBoxDialogBinding in this package.
 */
package databinding

typealias CheckBoxDialogBinding = app.ui.binding.CheckableRowBinding
