package app.filemanager.actions

/** The merged one-argument callback of this package, under the name some callers use. */
typealias ActionDispatcher = ModelComponent
