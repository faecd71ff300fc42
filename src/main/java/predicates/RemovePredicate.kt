package predicates

// Bridge: the list filter predicate app/sort/ui/FilterSettings removes entries with (the tree's FilterPredicate).
typealias RemovePredicate = app.filemanager.ui.FilterPredicate
