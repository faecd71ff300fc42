package ClassKeys

/** Playback parameters: the [position] field is the speed factor, [duration] the pitch factor (1 = unchanged). */
class SeekEvent(@JvmField val position: Float, @JvmField val duration: Float)
