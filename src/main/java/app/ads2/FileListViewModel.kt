package app.ads2

/** The file page's view model. */
typealias FileListViewModel = filepage.FileViewModel
