/*
 * Pairs a message that can display itself with a host of seven untyped collaborators; the item may
 * be null.
 */
package app.database.tag

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: the message to display and the host of its display collaborators.
class DisplayHolder(@JvmField val item: DisplayItem?, @JvmField val host: DisplayHost)

/** A message that can be displayed. */
interface DisplayItem {
    fun displayMessage(dispatcher: Any?, callbacks: Any?)
}

/** What a displayed message reports through. */
class DisplayHost(
    @JvmField val store: Any?,
    @JvmField val clock: Any?,
    @JvmField val schedulers: Any?,
    @JvmField val limiter: Any?,
    @JvmField val cache: Any?,
    @JvmField val limit: Any?,
    @JvmField val logger: Any?
)
