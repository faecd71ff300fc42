/*
 * Contract for clearing, trimming by level, or resetting state held in memory.
 */
package memory

/** Reactions to memory pressure. */
interface MemoryCallbacks {
    fun clearMemory()

    fun trimMemory(level: Int)

    fun reset()
}
