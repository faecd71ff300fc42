/*
 * Implements an unbounded, lock-free channel in fixed blocks of 32 cells linked forward. A sender
 * takes the next number from the senders counter and writes into that cell, or resumes a receiver
 * parked there. A receiver with the same number takes the element, parks its continuation, or
 * gives the cell up, after which the sender retries with a new number. The counters and the
 * receiving block move only forward through the atomic updaters, and close marks the channel and
 * fails every receiver still parked.
 */
package app.channel

import app.coroutines.ResumableContinuation
import app.internal.Marker
import java.util.concurrent.atomic.AtomicLongFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.channels.ClosedReceiveChannelException

/** The cell results of a receive attempt (kotlinx's channel symbols). */
object ChannelSymbols {
    @JvmField
    val CELLS_PER_BLOCK: Long = 32L

    /** The receiver's continuation now waits in the cell. */
    @JvmField
    val SUSPENDED = Marker("SUSPENDED")

    /** The cell is lost (its sender has not stored yet, or it was taken/cancelled): try the next one. */
    @JvmField
    val FAILED = Marker("FAILED")

    /** Nothing sent to the cell yet and no waiter given: call again with one. */
    @JvmField
    val NO_WAITER = Marker("NO_WAITER")

    /** A cell whose element was taken. */
    @JvmField
    val TAKEN = Marker("TAKEN")
}

/** A block of [ChannelSymbols.CELLS_PER_BLOCK] cells of a [ChannelBuffer], linked to the next block. */
class ChannelSegment(@JvmField val id: Long, prev: ChannelSegment?) {
    /**
     * All cells start null, which means empty.
     */
    @JvmField
    val cells = AtomicReferenceArray<Any?>(ChannelSymbols.CELLS_PER_BLOCK.toInt())

    @Volatile
    @JvmField
    var next: ChannelSegment? = null

    @Volatile
    private var prev: ChannelSegment? = prev

    /** Drops the link to the previous block, so the processed blocks can be collected. */
    fun releasePrevious() {
        prev = null
    }

    /** The next block, made when missing. */
    fun nextOrCreate(): ChannelSegment {
        // The volatile read skips the lock when the next block exists; the check inside the lock
        // ensures that two threads racing here create only one block.
        next?.let { return it }
        synchronized(this) {
            return next ?: ChannelSegment(id + 1, this).also { next = it }
        }
    }
}

/**
 * An unbounded channel laid out as kotlinx's buffered channel: sender i and receiver i meet in cell i
 * (block i / CELLS_PER_BLOCK). A receiver that finds its cell empty parks its continuation there; a
 * sender finding a parked receiver resumes it with the element.
 */
class ChannelBuffer {
    @Volatile
    @JvmField
    var receivers: Long = 0L

    @Volatile
    @JvmField
    var senders: Long = 0L

    @Volatile
    @JvmField
    var receiveSegment: ChannelSegment

    @Volatile
    @JvmField
    var sendSegment: ChannelSegment

    @Volatile
    private var closed = false

    @Volatile
    private var closeCause: Throwable? = null

    init {
        val first = ChannelSegment(0L, null)
        receiveSegment = first
        sendSegment = first
    }

    private class Element(@JvmField val value: Any?)

    fun sendCount(): Long = senders

    /** Closed, and every element sent before closing has been handed out. */
    fun isReceiveClosed(): Boolean = closed && receivers >= senders

    fun receiveException(): Throwable = closeCause ?: ClosedReceiveChannelException("Channel was closed")

    /** The block [id], walking on from [start]; it becomes the receivers' current block. */
    fun findReceiveSegment(id: Long, start: ChannelSegment): ChannelSegment? {
        var segment = start
        // Missing blocks are created on the way, so a receiver ahead of all senders still gets its
        // block.
        while (segment.id < id) segment = segment.nextOrCreate()
        // A start already past the wanted block cannot reach it, so null tells the caller.
        if (segment.id > id) return null
        while (true) {
            val current = receiveSegment
            // The receivers' block only moves forward: a failed compare-and-set retries until the
            // current block is at least as far on.
            if (current.id >= segment.id || RECEIVE_SEGMENT_UPDATER.compareAndSet(this, current, segment)) break
        }
        return segment
    }

    /** Takes the element of [cell] (receiver number [index]), or parks [waiter] there; see [ChannelSymbols]. */
    fun tryReceiveCell(segment: ChannelSegment, cell: Int, index: Long, waiter: Any?): Any? {
        while (true) {
            val state = segment.cells.get(cell)
            when {
                // Replacing the element with TAKEN by compare-and-set means only one receiver gets
                // it.
                state is Element -> if (segment.cells.compareAndSet(cell, state, ChannelSymbols.TAKEN)) return state.value
                state == null -> {
                    // When no sender has taken this number yet, the receiver may wait. When index
                    // is below senders, a sender holds the number but has not stored yet, so the
                    // cell is failed and that sender moves on to a new number.
                    if (index >= senders) {
                        if (waiter == null) return ChannelSymbols.NO_WAITER
                        if (segment.cells.compareAndSet(cell, null, waiter)) return ChannelSymbols.SUSPENDED
                    } else if (segment.cells.compareAndSet(cell, null, ChannelSymbols.FAILED)) {
                        return ChannelSymbols.FAILED
                    }
                }
                else -> return ChannelSymbols.FAILED
            }
        }
    }

    /** Hands [element] to the next receiver (resuming it when it waits); false once closed. */
    fun trySend(element: Any?): Boolean {
        while (true) {
            // Closing is checked before every attempt, including retries after a lost cell.
            if (closed) return false
            // getAndIncrement gives each sender a distinct number even under contention.
            val index = SENDERS_UPDATER.getAndIncrement(this)
            val blockSize = ChannelSymbols.CELLS_PER_BLOCK
            val target = index / blockSize
            var segment = sendSegment
            // When the shared sending block is already past the target, the receivers' block may
            // still be at or before it.
            if (segment.id > target) segment = receiveSegment
            if (segment.id > target) continue // the receivers are past this cell: it is given up
            while (segment.id < target) segment = segment.nextOrCreate()
            // Moves the shared sending block on only when this sender went further.
            if (segment.id > sendSegment.id) sendSegment = segment
            val cell = (index % blockSize).toInt()
            while (true) {
                val state = segment.cells.get(cell)
                if (state == null) {
                    // Storing an Element wrapper keeps a sent null apart from an empty cell.
                    if (segment.cells.compareAndSet(cell, null, Element(element))) return true
                } else if (state is ResumableContinuation) {
                    // TAKEN is set before resuming, so a close running at the same time can no
                    // longer fail this receiver.
                    if (segment.cells.compareAndSet(cell, state, ChannelSymbols.TAKEN)) {
                        state.resume(element, null)
                        return true
                    }
                } else {
                    break // the receiver gave the cell up: take the next one
                }
            }
        }
    }

    /** Closes the channel: waiting receivers get [receiveException]. */
    fun close(cause: Throwable? = null) {
        // The cause is written before the volatile flag, so a thread that sees closed also sees
        // the cause.
        closeCause = cause
        closed = true
        // Scans from the receivers' current block through the next links to the last block.
        var segment: ChannelSegment? = receiveSegment
        while (segment != null) {
            for (cell in 0 until segment.cells.length()) {
                val state = segment.cells.get(cell)
                // Compare-and-set to FAILED races with a sender taking the same waiter; only the
                // winner resumes it, so each waiter is resumed once.
                if (state is ResumableContinuation && segment.cells.compareAndSet(cell, state, ChannelSymbols.FAILED)) {
                    state.resumeWith(Result.failure(receiveException()))
                }
            }
            segment = segment.next
        }
    }

    companion object {
        @JvmField
        val RECEIVERS_UPDATER: AtomicLongFieldUpdater<ChannelBuffer> =
            AtomicLongFieldUpdater.newUpdater(ChannelBuffer::class.java, "receivers")

        @JvmField
        val SENDERS_UPDATER: AtomicLongFieldUpdater<ChannelBuffer> =
            AtomicLongFieldUpdater.newUpdater(ChannelBuffer::class.java, "senders")

        @JvmField
        val RECEIVE_SEGMENT_UPDATER: AtomicReferenceFieldUpdater<ChannelBuffer, ChannelSegment> =
            AtomicReferenceFieldUpdater.newUpdater(ChannelBuffer::class.java, ChannelSegment::class.java, "receiveSegment")
    }
}
