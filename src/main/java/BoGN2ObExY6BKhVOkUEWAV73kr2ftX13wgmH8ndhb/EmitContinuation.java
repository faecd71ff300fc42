package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of DuplicateFinder.execute. On resume it stores the
 * result, flags the label and re-enters the owner.
 */
public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final DuplicateFinder owner;

    public Object result;

    public EmitContinuation(DuplicateFinder owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
