/*
 * Gives the footer binding from app.ui.binding a name in this package.
 */
package footer

typealias FooterBinding = app.ui.binding.FooterBinding
