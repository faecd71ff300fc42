/*
 * Holds the saved progress of a suspending call on SuspendDelegate, where label records the point
 * it paused and result the value it resumes with.
 */
package app.clean.duplicate;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.SuspendDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DuplicateLoadingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendDelegate outer;

    public DuplicateLoadingContinuation(SuspendDelegate outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Calls the delegate again with this object so it can read the stored label and result.
        return this.outer.invokeSuspend(this);
    }
}
