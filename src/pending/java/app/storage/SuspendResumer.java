/*
 * Stores a result for CoroutineIntrinsics.perform and calls perform again, passing itself, when
 * invokeSuspend is called.
 */
package app.storage;

import app.coroutine.Continuation2;

public final class SuspendResumer extends Continuation2 {
    public int label;
    public Object result;
    public final CoroutineIntrinsics owner;

    public SuspendResumer(CoroutineIntrinsics receiver, Continuation2 completion) {
        this.owner = receiver;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and leaves its lower bits as they were.
        this.label |= 0x80000000;
        return this.owner.perform(null, this);
    }
}
