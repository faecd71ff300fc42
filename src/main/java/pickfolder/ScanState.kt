package pickfolder

/** ImageLoadTask kind 5's list: the adapter whose placeholder rows it fills (app.ui.PhotoListListener). */
typealias ScanState = app.ui.PhotoListListener
