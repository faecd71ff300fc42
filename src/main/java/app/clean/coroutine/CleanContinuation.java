/*
 * Continuation frame for a suspending call on a SuspendDelegate. On each resume it stores the
 * result, flags the label, and hands control back to the delegate's invokeSuspend, which continues
 * from the saved step.
 */
package app.clean.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.SuspendDelegate;

public final class CleanContinuation extends ContinuationImpl {

    public final SuspendDelegate owner;
    /**
     * The step the delegate resumes from, with the sign bit added on each resume.
     */
    public int label;
    public Object result;

    public CleanContinuation(SuspendDelegate owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed for the delegate's state machine.
        this.label |= (1 << 31); 
        return this.owner.invokeSuspend(this);
    }
}
