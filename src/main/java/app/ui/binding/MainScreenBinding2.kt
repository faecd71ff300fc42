package app.ui.binding

/** The junk scan screen's binding (caption and footnote texts) under the name the scan collector uses. */
typealias MainScreenBinding2 = JunkScanBinding
