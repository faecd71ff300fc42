package BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb;

/**
 * Continuation of DuplicateFinder.execute. On resume it stores the
 * result, flags the label and re-enters the owner.
 */
public final class EmitContinuation extends coroutines.Continuation2 {
    public int label;
    public final DuplicateFinder owner;

    public Object result;

    public EmitContinuation(DuplicateFinder owner, coroutines.Continuation2 completion) {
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
