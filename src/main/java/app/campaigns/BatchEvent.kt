/*
 * Describes campaign batches as items, each with a readiness flag and a list of entries keyed by a
 * possibly null name.
 */
package app.campaigns

// Bridge for the merged app/tasks/runnable/JunkScanBinding.kt: a batch of campaign items, each with keyed entries.
interface BatchEvent {
    fun items(): List<BatchItem>
}

/** One item of a batch. */
interface BatchItem {
    fun entries(): List<BatchEntry>
    fun ready(): Boolean
}

/** One keyed entry of an item. */
interface BatchEntry {
    fun key(): BatchKey
}

/** The key of an entry. */
class BatchKey(@JvmField val name: String?)
