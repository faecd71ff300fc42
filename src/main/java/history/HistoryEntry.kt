package history

/** A history record ordered by its [timestamp] (newest first). */
data class HistoryEntry(val timestamp: Long)
