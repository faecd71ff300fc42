/*
 * Names app.ui's FileItemBinding as PageBigFileBinding in this package.
 */
package databinding

typealias PageBigFileBinding = app.ui.binding.FileItemBinding
