package ThemeWrapper

/** A list footer's binding (loading animation and its text). */
typealias FooterBinding = app.ui.binding.FooterBinding
