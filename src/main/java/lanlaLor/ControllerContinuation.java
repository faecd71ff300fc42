/*
 * Holds the suspended state of a SuspendDelegate call: the step label and the value it was resumed
 * with. On resume it stores the result and passes itself back to the delegate's invokeSuspend so
 * the delegate can continue from that step.
 */
package lanlaLor;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.SuspendDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ControllerContinuation extends ContinuationImpl {
    public final SuspendDelegate controller;
    public int label;
    public Object result;

    public ControllerContinuation(SuspendDelegate suspendDelegate, Continuation continuation) {
        super(continuation);
        this.controller = suspendDelegate;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        // The delegate reads the label and the result fields to decide where to resume.
        return this.controller.invokeSuspend(this);
    }
}
