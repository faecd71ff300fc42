/*
 * A singleton two-argument callable that creates semaphore segments. invoke converts the first
 * argument to a long id and casts the second to LocaleListUtil, then returns a new LocaleListUtil
 * made from the id, that previous segment and 0.
 */
package semaphore

import coroutines.Continuation2

class SemaphoreSegmentFactory : SegmentReference, Continuation2 {
    constructor(arity: Int, flags: Int, owner: Class<*>?, name: String?, signature: String?) : super(
        arity,
        flags,
        owner,
        name,
        signature
    )

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Wrong argument types fail here or on the next line with ClassCastException.
        val id = (p1 as Number).toLong()
        val prev = p2 as LocaleListUtil
        val segmentSize = ActivityOwner.SEGMENT_SIZE
        return LocaleListUtil(id, prev, 0)
    }

    companion object {
        @JvmField
        val INSTANCE: SemaphoreSegmentFactory

        init {
            // Arity 2, owner ActivityOwner, name createSegment.
            INSTANCE = SemaphoreSegmentFactory(2, 1, ActivityOwner::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;")
        }
    }
}
