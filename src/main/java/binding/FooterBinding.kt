package binding

/** The include binding of the empty/loading panel (see [app.ui.binding.FooterBinding]). */
typealias FooterBinding = app.ui.binding.FooterBinding
