/*
 * Swappable clocks and the fixed set of parts a service is wired from; ServiceGraph only holds
 * them, so each field is set once at construction.
 */
package graph

import guards.Guard
import parts.Part

/** A clock. */
fun interface TimeSource {
    fun time(): Long
}

/** The wired service: its source, registry, store and scheduler parts, wall and uptime clocks, and guard. */
class ServiceGraph(
    @JvmField val source: Part,
    @JvmField val registry: Part,
    @JvmField val store: Part,
    @JvmField val scheduler: Part,
    @JvmField val clock: TimeSource,
    @JvmField val uptimeClock: TimeSource,
    @JvmField val guard: Guard,
)
