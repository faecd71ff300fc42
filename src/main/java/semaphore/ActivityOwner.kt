package semaphore

/** kotlinx's SemaphoreKt constants used by the semaphore copies. */
object ActivityOwner {
    /** Waiter slots per semaphore segment (system property kotlinx.coroutines.semaphore.segmentSize, 16). */
    @JvmField
    val SEGMENT_SIZE: Int = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16)
}
