package selectors

/** Selects registry entries by [kind]. */
data class Selector(@JvmField val kind: Int)
