package filelist

// Bridge (R1): the list view model callbacks/DispatchFunction reads under this name.
typealias FileViewModelHolder = lists.ListStateHolder
