package app.coroutines

/** FileDataFragment's name for the merged companion holder. */
typealias DispatcherHolder = dispatch.DispatcherHolder
