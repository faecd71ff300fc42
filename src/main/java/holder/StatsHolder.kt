package holder

/** Holds the transfer statistics of a task. */
open class StatsHolder(@JvmField val stats: Any?)
