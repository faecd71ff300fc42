package filelist

// Bridge: the list view model callbacks/DispatchFunction reads under this name.
typealias FileViewModelHolder = lists.ListStateHolder
