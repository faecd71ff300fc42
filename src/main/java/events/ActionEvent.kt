package events

/** Tells a constraint's listener that the constraint is not met, with the stop [reason]. */
class ActionEvent(@JvmField val reason: Int)
