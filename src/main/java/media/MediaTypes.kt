/*
 * Plain holder types for media: keyframed values, playlist entries, and a timeline window whose
 * flags start false and are filled in field by field.
 */
package media

/** An animatable value made of keyframes. */
interface KeyframedValue {
    /** True when there are no keyframes or a single static one. */
    fun isEmptyOrPlaceholder(): Boolean

    /** The keyframes. */
    fun values(): List<*>?
}

/** One item of a playlist. */
open class MediaEntry(@JvmField val uri: String? = null)

/** A window of a timeline: whether one can seek in it, whether it is dynamic or live, and its duration. */
class TimelineWindow {
    @JvmField var seekable = false
    @JvmField var dynamic = false
    @JvmField var live = false
    @JvmField var durationUs = -9223372036854775807L

    fun isLive(): Boolean = live
}
