package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

/**
 * Continuation of RemoveItemsCoroutine.execute. On resume it stores the
 * result, flags the label and re-enters the owner.
 */
public final class FlowContinuation extends coroutines.Continuation2 {
    public Object result;
    public int label;
    public final RemoveItemsCoroutine owner;

    public FlowContinuation(RemoveItemsCoroutine owner, coroutines.Continuation2 completion) {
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
