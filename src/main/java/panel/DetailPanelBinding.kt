/*
 * Makes app.ui.binding.DetailPanelBinding usable under the panel package name.
 */
package panel

typealias DetailPanelBinding = app.ui.binding.DetailPanelBinding
