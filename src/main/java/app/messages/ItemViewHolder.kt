/*
 * MessageCache guards its list with the instance lock in both put and all. all() returns a copy,
 * so later puts do not change a list already handed out.
 */
package app.messages

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a message trigger: its dispatcher and event name.
class ItemViewHolder(@JvmField val dispatcher: Any?, @JvmField val eventName: Any?)

/** Messages kept for display. */
class MessageCache {
    private val messages = ArrayList<Any?>()

    @Synchronized
    fun put(message: Any?) {
        messages.add(message)
    }

    @Synchronized
    fun all(): List<Any?> = ArrayList(messages)
}
