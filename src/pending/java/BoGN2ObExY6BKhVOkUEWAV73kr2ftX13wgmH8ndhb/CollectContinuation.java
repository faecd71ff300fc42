package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

/**
 * Continuation of SuspendDelegate.execute. On resume it stores the
 * result, flags the label and re-enters the owner.
 */
public final class CollectContinuation extends coroutines.Continuation2 {
    public Object result;
    public int label;
    public final SuspendDelegate owner;

    public CollectContinuation(SuspendDelegate owner, coroutines.Continuation2 completion) {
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
