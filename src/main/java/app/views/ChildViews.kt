package app.views

/** The view lookups (views.ViewFinder) under the name the dialogs look their views up by. */
typealias ChildViews = views.ViewFinder
