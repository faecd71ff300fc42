/*
 * Tracks a selection in mutable collections and a running total, and copies them into two state
 * flows only when publish is called.
 */
package selection

import kotlinx.coroutines.flow.MutableStateFlow

/** Selection of a grouped list: rows per selected group, the selected row ids and their total size. */
class SelectionState {
    @JvmField
    val countsByGroup: MutableMap<Any?, Int> = LinkedHashMap()

    @JvmField
    val selectedIds: MutableCollection<Any?> = LinkedHashSet()

    @JvmField
    var totalSize: Long = 0L

    /** The published total size and selected count, for the page to show. */
    @JvmField
    val totalSizeFlow = MutableStateFlow(0L)

    @JvmField
    val selectedCountFlow = MutableStateFlow(0)

    /**
     * Call publish after every change to the selection, or the flows keep showing the old values.
     */
    fun publish() {
        totalSizeFlow.value = totalSize
        // The count is the number of distinct ids, since the set ignores duplicates.
        selectedCountFlow.value = selectedIds.size
    }
}
