/*
 * Declares a media source marker and a shuffle order that grows by inserting new indices at random
 * places.
 */
package source

import java.util.Random

/** A media source of a playlist item. */
interface Source

/**
 * A shuffled order of playlist indices: [order] lists the indices in play order, [random] makes further
 * shuffles reproducible.
 */
class ShuffleOrder(@JvmField val order: IntArray, @JvmField val random: Random) {
    /** This order with [count] new indices 0 until count inserted at random places, the old ones shifted up by count. */
    fun insert(count: Int): ShuffleOrder {
        // Each new index gets a random slot among the order.size + 1 gaps, and several may share
        // one gap.
        val positions = IntArray(count) { random.nextInt(order.size + 1) }
        // A Fisher–Yates shuffle mixes the new indices 0 until count.
        val values = IntArray(count) { it }.also { v ->
            for (i in v.size - 1 downTo 1) {
                val j = random.nextInt(i + 1)
                val t = v[i]; v[i] = v[j]; v[j] = t
            }
        }
        positions.sort()
        val result = IntArray(order.size + count)
        var o = 0
        var n = 0
        for (i in result.indices) {
            // A slot plus the number already placed gives the output position. For example, order
            // [0, 1] with count 1 and slot 1 gives [1, 0, 2].
            if (n < count && positions[n] + n == i) {
                result[i] = values[n++]
            } else {
                result[i] = order[o++] + count
            }
        }
        // The new order gets a Random seeded from this one, so the same starting seed repeats the
        // same series of shuffles.
        return ShuffleOrder(result, Random(random.nextLong()))
    }
}
