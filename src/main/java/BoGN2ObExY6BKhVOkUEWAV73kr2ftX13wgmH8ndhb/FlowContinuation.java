package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation of RemoveItemsCoroutine.execute. On resume it stores the
 * result, flags the label and re-enters the owner.
 */
public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RemoveItemsCoroutine owner;

    public FlowContinuation(RemoveItemsCoroutine owner, Continuation completion) {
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
