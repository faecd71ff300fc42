/*
 * Holds the saved progress of a suspending call on CollectContinuation, with label marking where
 * it paused and result the value it resumes with.
 */
package app.clean.duplicate;

import lanlaLor.CollectContinuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DuplicatePageContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectContinuation outer;

    public DuplicatePageContinuation(CollectContinuation outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the outer call with this object so it can continue from the saved label.
        return this.outer.invokeSuspend(this);
    }
}
