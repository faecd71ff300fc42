package shared

/** The app manager's view model, shared by its tab pages (PageListFragment), under the name they import. */
typealias SharedViewModel = app.clean.ui.AppManagerViewModel
