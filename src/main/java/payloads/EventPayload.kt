package payloads

/** "Rendered first frame" analytics event: its time stamp, the output it was drawn to and the render time. */
class EventPayload(@JvmField val event: Any?, @JvmField val output: Any?, @JvmField val timeMillis: Long)
