/*
 * Aliases media3's media period id and defines a callback that is applied to each analytics
 * listener.
 */
package media

/** A media period in the player's queue. */
typealias MediaKey = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId

/** An event handed to each analytics listener. */
fun interface MediaEvent {
    fun invoke(listener: Any?)
}
