package ranking

/** An item ordered by its [score] (highest first). */
data class RankedItem(val score: Double)
