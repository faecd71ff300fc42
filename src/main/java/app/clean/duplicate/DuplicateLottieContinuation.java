/*
 * Holds the saved progress of a suspending call on DuplicateFinder, keeping label, the resume
 * value and a selected list between suspension and resumption.
 */
package app.clean.duplicate;

import java.util.ArrayList;

import BoGN2ObExY6BKhVOkUEWAV73kr2ftX13wgmH8ndhb.DuplicateFinder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DuplicateLottieContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    /**
     * Stored on the continuation so the list is still available after the call resumes.
     */
    public ArrayList selected;
    public final DuplicateFinder holder;

    public DuplicateLottieContinuation(DuplicateFinder holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks the suspended call as being resumed
        this.label |= Integer.MIN_VALUE;
        // Hands control back to the holder, passing this object with its saved fields.
        return this.holder.invokeSuspend(this);
    }
}
