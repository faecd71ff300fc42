/*
 * Declares a player whose snapshot can be read, and a holder of a session carrying untyped
 * callbacks.
 */
package session

/** A player whose current state can be read. */
fun interface PlayerSession {
    fun snapshot(): Any?
}

/** Holds the analytics session whose callbacks get the player's events. */
class SessionHolder(@JvmField val session: Session) {
    class Session(@JvmField val callbacks: Any?)
}
