package app.scan

/** The big-file page's view model. */
typealias SizeScanViewModel = lanlaLor.StateFlowHolder
