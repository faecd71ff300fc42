package events

/** An event ordered by [priority], then by [name]. */
data class PrioritizedEvent(val priority: Int, val name: String)
