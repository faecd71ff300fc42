package app.reactive

/** ImageLoadTask kind 2's captured monitor. */
typealias ActionHandler = monitor.StateMonitor
