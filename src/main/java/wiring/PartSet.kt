package wiring

/** The providers a service graph is built from (each read once per build). */
class PartSet(
    @JvmField val source: Any?,
    @JvmField val registry: Any?,
    @JvmField val store: Any?,
    @JvmField val scheduler: Any?,
    @JvmField val clock: Any?,
    @JvmField val uptimeClock: Any?,
    @JvmField val guard: Any?,
)
