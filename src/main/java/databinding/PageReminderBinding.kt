/*
 * Names app.ui's ImageListBinding as PageReminderBinding in this package.
 */
package databinding

typealias PageReminderBinding = app.ui.binding.ImageListBinding
