package listeners

/** Download progress: percent done, bytes downloaded, total bytes. */
typealias ProgressListener = (Int, Long, Long) -> Any?
