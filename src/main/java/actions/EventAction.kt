package actions

/** A player-listener event picked by [kind] (20 = first frame rendered). */
class EventAction(@JvmField val kind: Int)
