package dialog

/** The create-file/folder dialog's factory: create(extra, callback) gives the dialog to show. */
typealias FileCreateDialog = app.support.ClearPagesLambda
