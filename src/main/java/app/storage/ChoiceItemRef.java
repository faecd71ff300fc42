package app.storage;

import app.coroutines.Continuation2;

/** Coroutine machinery. */
public final class ChoiceItemRef extends Continuation2 {
    public int label;
    public Object result;
    public final CoroutineDriver driver;

    public ChoiceItemRef(CoroutineDriver coroutineDriver, Continuation2 continuation) {
        super(continuation);
        this.driver = coroutineDriver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return driver.resume(null, this);
    }
}
