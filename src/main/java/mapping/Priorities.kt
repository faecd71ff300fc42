/*
 * Maps a stored priority id to the ComponentFilter constant at that ordinal. Id 0 gives the first
 * constant; negative or too-large ids throw IllegalArgumentException.
 */
package mapping

import transport.ComponentFilter

/** Priority ids as stored in the event table. */
object Priorities {
    @JvmStatic
    fun fromId(id: Int): ComponentFilter =
        ComponentFilter.values().getOrNull(id) ?: throw IllegalArgumentException("Unknown Priority for value $id")
}
