/*
 * A singleton two-argument callable that builds semaphore segments. invoke reads a Number id and
 * the previous segment, then returns a new LocaleListUtil built from the id, that segment and 0.
 */
package semaphore

import coroutines.Continuation2

class SemaphoreSegmentCreator : SegmentReference, Continuation2 {
    constructor(arity: Int, flags: Int, owner: Class<*>?, name: String?, signature: String?) : super(
        arity,
        flags,
        owner,
        name,
        signature
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        // A first argument that is not a Number, or a second that is not a LocaleListUtil, throws
        // ClassCastException.
        val id = (p1 as Number).toLong()
        val prev = p2 as LocaleListUtil
        val segmentSize = ActivityOwner.SEGMENT_SIZE
        return LocaleListUtil(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE: SemaphoreSegmentCreator

        init {
            // Arity 2, with ActivityOwner as owner and createSegment as name.
            INSTANCE = SemaphoreSegmentCreator(2, 1, ActivityOwner::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;")
        }
    }
}
