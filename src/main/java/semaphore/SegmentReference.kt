/*
 * Gives function references a common base that also implements Continuation. The constructor
 * passes its arguments to FunctionReferenceImpl in the order that class takes them, and uses Any's
 * class and empty strings when the owner, name or signature is null.
 */
package semaphore

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base of the decompiled function references to kotlinx's createSegment (R8 gave them the scrambled name
 * YSztUOuwC9CXKM7TZFni4wjvD_2): a FunctionReferenceImpl built as (arity, flags, owner, name, signature).
 * The decompiled classes also list the continuation type among their supertypes; a function reference is
 * never resumed, so resuming one is an error.
 */
abstract class SegmentReference(arity: Int, flags: Int, owner: Class<*>?, name: String?, signature: String?) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner ?: Any::class.java, name ?: "", signature ?: "", flags),
    Function2<Any?, Any?, Any?>, Continuation<Any?> {

    /**
     * An empty context is reported, so no dispatcher or job is attached.
     */
    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    /**
     * Resuming fails for success and failure results alike, so a caller that passes this object as
     * a continuation gets an exception instead of a value.
     */
    override fun resumeWith(result: Result<Any?>) {
        throw UnsupportedOperationException("a function reference is not a continuation")
    }
}
