package app.ui.binding

/** The photo preview page's binding, under the name PhotoPreviewAction reads it by. */
typealias PhotoPreviewBinding = PhotoPageBinding
