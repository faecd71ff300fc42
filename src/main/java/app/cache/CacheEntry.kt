package app.cache

/** ImageLoadTask kind 9's argument: the measurement it runs. */
typealias CacheEntry = transfer.SpeedMonitor
