package choices

/** A choice: its [kind]. */
class ChoiceItemIndex(@JvmField val kind: Int)
