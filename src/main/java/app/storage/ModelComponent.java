/*
 * Continuation for CoroutineDriver.drive that holds only the state label and the last result. Each
 * resumption stores the result and calls drive again with this object.
 */
package app.storage;

import kotlin.coroutines.Continuation;

/** Coroutine machinery. */
public final class ModelComponent extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;

    public ModelComponent(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineDriver.drive(this);
    }
}
