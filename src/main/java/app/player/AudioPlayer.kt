/*
 * This is the player contract the music page drives: load a file, refresh to get ready, then seek
 * to apply speed and pitch. controller and seekEvent let callers read back the parameters last
 * applied.
 */
package app.player

import ClassKeys.SeekEvent

/**
 * The music page's player as its value collector (app.continuation.PlayerUpdater) drives it: [load] puts a
 * file in, [refresh] gets it ready, [seek] applies new playback parameters, [controller] gives the ones in force.
 */
abstract class AudioPlayer {
    /** The player whose parameters are read (this one). */
    @JvmField
    val controller: AudioPlayer = this

    /** The playback parameters in force (speed 1x, pitch 1 until [seek] changes them). */
    @JvmField
    var seekEvent: SeekEvent = SeekEvent(1f, 1f)

    /** Makes the file at [path] the player's only item. */
    abstract fun load(path: String)

    /** Gets the player ready to play its items. */
    abstract fun refresh()

    /** Checks the player is used from its own thread (the one it was built on). */
    abstract fun prepare()

    /** Seeks to [positionMs] in the current item when the player allows player command [command] (5 = seek in item). */
    abstract fun seekTo(command: Int, positionMs: Long)

    /** Applies [event]'s speed and pitch and keeps it as [seekEvent]. */
    open fun seek(event: SeekEvent) {
        // The base class only records the event; a subclass that overrides seek applies the speed
        // and pitch.
        seekEvent = event
    }
}
