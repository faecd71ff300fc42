package media

/** The format of a media track ([sampleMimeType], e.g. a subtitle type). */
class TrackFormat(@JvmField val sampleMimeType: String?)
