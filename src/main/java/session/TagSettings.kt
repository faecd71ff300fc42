package session

/** Session limits: how many custom exception events and log tags are kept. */
data class TagSettings(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)
