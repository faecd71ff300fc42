/*
 * Defines an abstract reader of tagged values that also hands out and frees reusable slot objects.
 * The companion factory builds a concrete reader over a byte range and applies the length through
 * an abstract call, turning that call's checked exception into an IllegalArgumentException. The
 * skip loop reads tags until a zero tag or a handler returning false, bounding recursion by
 * comparing a depth counter to a limit. Slot allocation and release both lock on this object and
 * reuse the same two int fields as slot count and search start index.
 */
package com.google.protobuf

import kotlin.coroutines.Continuation as Continuation2
import flow.AbstractSharedFlowSlot
import java.io.IOException

abstract class HvZkNVmi3eag7gs7_2 {

    @Throws(yWvV13TXvkybPlIJ7t_2::class)
    abstract fun pfF814omYoT4N3iV9L86O9c(value: Int)
    abstract fun RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql(): AbstractSharedFlowSlot
    abstract fun X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7(): Array<AbstractSharedFlowSlot?>

    companion object {
        @JvmStatic
        fun HvZkNVmi3eag7gs7(bytes: ByteArray?, offset: Int, length: Int, str: Boolean): WkIQMEISz954HwKxhk26G_2 {
            val coderReader = WkIQMEISz954HwKxhk26G_2(bytes, offset, length, str)
            try {
                // The int result is discarded, so only a thrown exception changes what the factory
                // does.
                coderReader.qFPkp3j8KLq6Dnto(length)
                return coderReader
            } catch (e: yWvV13TXvkybPlIJ7t_2) {
                throw IllegalArgumentException(e)
            }
        }
    }

    // Slot array, created lazily and doubled when full
    @JvmField
    var xmOabgaZEjax9X3mqXh7F: Any? = null

    // Current nesting depth, also the number of allocated slots
    @JvmField
    var yWvV13TXvkybPlIJ7t = 0

    // Nesting limit, also the index where the next slot search starts
    @JvmField
    var r4zUf3u9TDA8Y53jtkWJA31 = 0

    constructor() {
        // The default limit of 100 lets the skip loop go at most 100 levels deep before throwing.
        r4zUf3u9TDA8Y53jtkWJA31 = 100
    }

    // Leaves the limit field at zero.
    constructor(value: Int)

    abstract fun WkIQMEISz954HwKxhk26G(): Int

    @Throws(IOException::class)
    abstract fun ELkbvXPqHGD4jJkPY6fI(): Boolean

    @Throws(IOException::class)
    fun xmOabgaZEjax9X3mqXh7F() {
        while (true) {
            val tag = QXoG20BGQ8jKllh5aoU4ARPyq0JAsAOtrC2MAH9D8()
            // A zero tag ends the loop without calling the handler.
            if (tag == 0) {
                break
            }
            // For example, with limit 100 and depth already 100 this throws instead of descending.
            // Depth drops back after each handler returns, so sibling tags do not add up.
            if (yWvV13TXvkybPlIJ7t >= r4zUf3u9TDA8Y53jtkWJA31) {
                throw yWvV13TXvkybPlIJ7t_2("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
            }
            yWvV13TXvkybPlIJ7t++
            val endOfGroup = r4zUf3u9TDA8Y53jtkWJA31(tag)
            yWvV13TXvkybPlIJ7t--
            if (!endOfGroup) {
                break
            }
        }
    }

    @Throws(IOException::class)
    abstract fun r4zUf3u9TDA8Y53jtkWJA31(value: Int): Boolean
    @Throws(IOException::class)
    abstract fun uLzck9SuTyqXDJhHjDQGJOLebLqx2DRxOZSHGyJbSODaxc(): Int
    @Throws(yWvV13TXvkybPlIJ7t_2::class)
    abstract fun qFPkp3j8KLq6Dnto(limit: Int): Int
    @Throws(IOException::class)
    abstract fun KEzZ5mBT1pEoosxxQCrFRUJXAfMWdluAzz(): Long
    @Throws(IOException::class)
    abstract fun MpjAsZ2cYQs8Of2CDlSbjBZ(): Long
    @Throws(IOException::class)
    abstract fun Vfaj9xiEBo7fS9ALxQtL8D(): Long
    @Throws(IOException::class)
    abstract fun e9ssijYps4FHQu584CbtavpB(): Int
    @Throws(IOException::class)
    abstract fun QXoG20BGQ8jKllh5aoU4ARPyq0JAsAOtrC2MAH9D8(): Int
    @Throws(IOException::class)
    abstract fun eIWET1y69cyqfQcOQOYMEBg(): Boolean
    @Throws(IOException::class)
    abstract fun fAXxwWpcBANH623M5DQ1tXtecxCUhX10ccs1YItgICFrD0k9(): X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7_2
    @Throws(IOException::class)
    abstract fun jtPZ7yh35rXUv32GhtMMIoAirEQs9nzHpPk(): Int
    @Throws(IOException::class)
    abstract fun lxSXgKZY148j45(): Int
    abstract fun p0APOC9Bih1iMyQTJsBskTlJGzxPwGtY0vsDGas(value: Int)
    @Throws(IOException::class)
    abstract fun q1kwCswPZFjxub5SQ52(): Int
    @Throws(IOException::class)
    abstract fun iymN970Cfu7TRv7Ql4yTxtEYtLD3fK58fkUU(): Long
    @Throws(IOException::class)
    abstract fun vNWNu2TmCOKiXtGzvF2(): Int
    @Throws(IOException::class)
    abstract fun yNppHM9Q3bSh6tz7C5trG4jqX16F(): Double
    @Throws(IOException::class)
    abstract fun yWvV13TXvkybPlIJ7t(): Long
    @Throws(IOException::class)
    abstract fun uSPX87wVEj9se(): String
    @Throws(IOException::class)
    abstract fun ak0NxPM0iUevSKrzQiEVc1pJGSiAei(): Float
    @Throws(IOException::class)
    abstract fun ige80meWqwr4fY4l9wyf(): String

    fun fP1SCRtQHroQm3EhG1WUFsC68(): AbstractSharedFlowSlot {
        synchronized(this) {
            @Suppress("UNCHECKED_CAST")
            var slotArr = xmOabgaZEjax9X3mqXh7F as Array<AbstractSharedFlowSlot?>?
            if (slotArr == null) {
                // The first allocation gets its initial array from the subclass method.
                slotArr = X0pRWcrHQa3Gfx3QzRefmBJgK4kj87CzqkmZ6H35dax5j7()
                xmOabgaZEjax9X3mqXh7F = slotArr
            } else if (yWvV13TXvkybPlIJ7t >= slotArr.size) {
                // For example, with size 2 and a count of 2 the array grows to 4, and indexes 2
                // and 3 start as null.
                val copy = slotArr.copyOf(slotArr.size * 2)
                xmOabgaZEjax9X3mqXh7F = copy
                slotArr = copy
            }

            // The search starts where the last successful allocation left off, so slots are reused
            // round-robin.
            var index = r4zUf3u9TDA8Y53jtkWJA31

            while (true) {
                var slot = slotArr[index]
                if (slot == null) {
                    slot = RC4eGHhEpqdeZvjx1FL24t07bjSrRlg7263XLOtOETERqql()
                    slotArr[index] = slot
                }
                // The index advances before the allocation test, so the stored start points past
                // the slot just taken and wraps to 0 at the end.
                if (++index >= slotArr.size) {
                    index = 0
                }
                // The loop keeps scanning until a slot accepts allocation, and any slot created
                // along the way stays in the array for reuse.
                if (slot.allocateLocked(this)) {
                    r4zUf3u9TDA8Y53jtkWJA31 = index
                    yWvV13TXvkybPlIJ7t++
                    return slot
                }
            }
        }
    }

    fun YSztUOuwC9CXKM7TZFni4wjvD(slot: AbstractSharedFlowSlot) {
        val susps: Array<Continuation2<Unit>?>
        synchronized(this) {
            yWvV13TXvkybPlIJ7t--
            if (yWvV13TXvkybPlIJ7t == 0) {
                // When no slots are counted as in use, the next search restarts at index 0.
                r4zUf3u9TDA8Y53jtkWJA31 = 0
            }
            susps = slot.freeLocked(this)
        }
        // freeLocked returns the continuations to wake. They resume only after the lock is
        // released, so their code does not run inside this object's monitor.
        for (cont in susps) {
            cont?.resumeWith(Unit)
        }
    }
}
