/*
 * Holds a player's queue as untyped fields, plus the snapshot it was last matched against. update
 * only records that snapshot, while resolve picks the current period from a list.
 */
package render

/** The analytics collector's view of the player's period queue. */
class QueueState {
    @JvmField var items: Any? = null
    @JvmField var currentItem: Any? = null
    @JvmField var pendingItem: Any? = null
    @JvmField var resolvedItem: Any? = null
    @JvmField var scopes: Any? = null
    /** The player's state (timeline) the queue was last matched against. */
    @JvmField var snapshot: Any? = null

    fun update(snapshot: Any?) {
        this.snapshot = snapshot
    }

    /**
     * For example, items [a, b] with current b give b, and current c gives a. A null or empty list
     * gives null; the player and scopes arguments are not read.
     */
    companion object {
        /** The period the player is in: the playing one when it is queued, else the queue's first. */
        @JvmStatic
        fun resolve(player: Any?, items: List<*>?, current: Any?, scopes: Any?): Any? =
            if (current != null && items?.contains(current) == true) current else items?.firstOrNull()
    }
}
