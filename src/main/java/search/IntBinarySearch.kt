/*
 * Finds a value in the sorted prefix of an int array, searching only the first size entries.
 */
package search

/** Binary search over the first [size] entries of a sorted int array (androidx.collection's ContainerHelpers). */
object IntBinarySearch {
    /** The index of [value], or the inverted insertion point when it is absent. */
    @JvmStatic
    fun binarySearch(size: Int, value: Int, array: IntArray): Int {
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            // ushr keeps the midpoint correct even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]
            when {
                midVal < value -> lo = mid + 1
                midVal > value -> hi = mid - 1
                else -> return mid
            }
        }
        // An absent value gives minus its insertion point minus one; for example, searching 5 in
        // [1, 3, 7] ends with lo = 2 and returns -3.
        return lo.inv()
    }
}
