package app.clean.duplicate;

import lanlaLor.CollectContinuation;

import coroutines.Continuation2;

public final class DuplicatePageContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final CollectContinuation outer;

    public DuplicatePageContinuation(CollectContinuation outer, Continuation2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.outer.invokeSuspend(this);
    }
}
