/*
 * Models one semaphore queue segment with an id, a link back to the previous segment, a mutable
 * reference count, and an atomic array of waiter slots sized by ActivityOwner.SEGMENT_SIZE.
 */
package semaphore

/**
 * One segment of a semaphore's waiter queue (kotlinx's SemaphoreSegment, package-private there): segments
 * form a list by [id], each linked to the one before it; [pointers] counts the references held on it.
 */
class LocaleListUtil(@JvmField val id: Long, @JvmField val prev: LocaleListUtil?, pointers: Int) {
    @JvmField
    var pointers: Int = pointers

    /** The waiters of this segment, [ActivityOwner.SEGMENT_SIZE] slots. */
    @JvmField
    val acquirers = java.util.concurrent.atomic.AtomicReferenceArray<Any?>(ActivityOwner.SEGMENT_SIZE)
}
