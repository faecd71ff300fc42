/*
 * Continuation state for a suspending call in CollectContinuation. On resume it records the
 * incoming result, flags the label, and hands itself back to the service's invokeSuspend, which
 * reads these fields to continue.
 */
package lanlaLor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectContinuation service;

    public ServiceCallContinuation(CollectContinuation service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.service.invokeSuspend(this);
    }
}
