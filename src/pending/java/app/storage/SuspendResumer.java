package app.storage;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class SuspendResumer extends ContinuationImpl {
    public int label;
    public Object result;
    public final CoroutineIntrinsics owner;

    public SuspendResumer(CoroutineIntrinsics receiver, Continuation completion) {
        super(completion);
        this.owner = receiver;
        // The owner is assigned before the super constructor runs.
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resumed, so perform continues from label
        // instead of starting a fresh call.
        this.label |= 0x80000000;
        return this.owner.perform(null, this);
    }
}
