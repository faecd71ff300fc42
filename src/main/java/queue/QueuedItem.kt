package queue

/** A queued item ordered by its [priority]. */
data class QueuedItem(val priority: Int)
