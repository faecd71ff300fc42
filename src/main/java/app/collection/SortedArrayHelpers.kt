package app.collection

import search.IntBinarySearch
import java.util.ConcurrentModificationException

object SortedArrayHelpers {
    @JvmField
    val EMPTY: Any = Any()

    @JvmField
    val DELETED: Any = Any()

    @JvmStatic
    fun allocate(h: ModelComponent, size: Int) {
        h.hashes = IntArray(size)
        h.array = arrayOfNulls<Any?>(size)
    }

    // Finds the hash by binary search, then scans neighbours with the same hash for an equal value.
    // Returns the inverted insertion point when the value is absent.
    @JvmStatic
    fun indexOf(h: ModelComponent, value: Any?, hash: Int): Int {
        val N: Int = h.size
        if (N == 0) return -1
        var index: Int
        try {
            index = IntBinarySearch.binarySearch(N, hash, h.hashes)
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range index means size and hashes disagree, so it is reported as
            // concurrent modification.
            throw ConcurrentModificationException()
        }
        // A negative search result is returned unchanged.
        if (index < 0 || value == h.array[index]) return index
        var end = index
        while (++end < N && h.hashes[end] == hash) {
            if (value == h.array[end]) return end
        }
        var i: Int = index - 1
        while (i >= 0 && h.hashes[i] == hash) {
            if (value == h.array[i]) return i
            i--
        }
        // Inverting end places a new entry after the equal-hash run; end 5 yields -6.
        return end.inv()
    }
}
