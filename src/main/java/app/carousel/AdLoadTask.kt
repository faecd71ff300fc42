package app.carousel

/** The progress-update runnable (AppState kind 0), under the name PdfLoadAction posts it by. */
typealias AdLoadTask = AppState
