package app.carousel

/** The shared progress/render callback class (callbacks.ProgressCallback), for this package's render calls. */
typealias ProgressCallback = callbacks.ProgressCallback
