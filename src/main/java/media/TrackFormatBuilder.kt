/*
 * Collects the fields of a track format. Building a TrackFormat from it keeps only sampleMimeType
 * and drops language, accessibility channel and initialization data.
 */
package media

// Bridge for the merged app/tasks/ActionHandler.kt: the fields of a track format being built.
class TrackFormatBuilder {
    var sampleMimeType: String? = null
    var language: String? = null
    var accessibilityChannel: Int = -1
    var initializationData: List<ByteArray>? = null
}

/** The format a builder describes. */
fun TrackFormat(builder: TrackFormatBuilder): TrackFormat = TrackFormat(builder.sampleMimeType)
