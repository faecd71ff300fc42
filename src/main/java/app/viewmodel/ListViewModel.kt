package app.viewmodel

// The searchable app list view model.
typealias ListViewModel = app.pagelist.SearchViewModel
